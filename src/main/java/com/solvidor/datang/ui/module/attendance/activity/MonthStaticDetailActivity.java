/*
 * Shows one month's attendance statistics detail as a list and lets the user switch the month.
 * onCreate binds the views and wires the list to the injected adapter. The injected presenter
 * pushes data back through showList, showTitle and showDefaultTime, and can read the shown month
 * through getDateText. Picking a month updates the date label, rewrites the presenter body's
 * attDate from that label, and asks the presenter to reload. Tapping an entry emitted by the
 * adapter opens that user's monthly attendance screen for the month currently shown.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.attendance.adapter.MonthStatisticalDetailAdapter;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticDetailItemModel;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceMonthBody;
import com.solvidor.datang.ui.module.attendance.prensenter.MonthStaticsDetailContract;
import com.solvidor.datang.ui.module.attendance.prensenter.MonthStaticsDetailPresenter;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class MonthStaticDetailActivity extends FrameActivity implements MonthStaticsDetailContract.View {

    public static final String DEPT_NAME = "dept_name";
    public static final String TYPE = "type";
    public static final String BODY = "body";
    public static final String TIME = "time";

    /**
     * Builds the launch intent under the key constants above. body goes through a Parcelable or
     * Serializable putExtra overload, so AttendanceMonthBody must implement one of them for this
     * to compile.
     */
    public static Intent navigateMonthStaticDetailActivity(Context context, String deptName, String type,
                                                           String time,
                                                           AttendanceMonthBody body) {
        Intent intent = new Intent(context, MonthStaticDetailActivity.class);
        intent.putExtra(DEPT_NAME, deptName);
        intent.putExtra(TYPE, type);
        intent.putExtra(TIME, time);
        intent.putExtra(BODY, body);
        return intent;
    }

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    @Inject
    MonthStatisticalDetailAdapter detailAdapter;
    @BindView(R.id.rcl_contents)
    RecyclerView mRclContents;
    @Presenter
    @Inject
    MonthStaticsDetailPresenter detailPresenter;
    /**
     * Created on the first date tap and then reused, so its select listener is attached only once.
     */
    private TimePickerView pvTime;

    /**
     * Month last picked or parsed from the default time. It presets the picker, and the picker
     * falls back to the current date while this is null.
     */
    private Date chooseDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_static_detail);
        // Binding must come before initRecycleView, which dereferences mRclContents set by the
        // binding. initRecycleView also dereferences detailAdapter, so injection must have
        // happened by then.
        ButterKnife.bind(this);
        initRecycleView();

    }

    private void initRecycleView() {
        mRclContents.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter.setMactivity(this);
        // Each user bean the adapter emits opens the personal month screen with its user id. The
        // date passed is the label text exactly as displayed, which is yyyy.MM after a pick.
        detailAdapter.getPhotoPublish().subscribe(attendanceUserBean -> {
            startActivity(PersonalMonthAttendanceActivity.navigateToPersonalMonthAttendanceActivity(this,
                    attendanceUserBean.getUserId(),mTvDate.getText().toString()));
        });
        mRclContents.setAdapter(detailAdapter);
    }


    @OnClick({R.id.tv_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                selectTime();
                break;
            default:
                break;
        }

    }

    private void selectTime() {
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
            // Only years 2000 to 2500 can be chosen, and scrolling stops at the ends instead of
            // wrapping around.
            pvTime.setRange(2000, 2500);
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    chooseDate = date;
                    // The label is set first because attDate below is derived from the label's
                    // text, not from date directly.
                    mTvDate.setText(getTime(date));
                    // With no body, the label still changes and loadList still runs.
                    if (detailPresenter.getBody() != null) {
                        detailPresenter.getBody().setAttDate(formatTimeToY_M(mTvDate.getText().toString()));
                    }
                    // attDate is updated before loadList is called.
                    detailPresenter.loadList();
                }
            });
        }
        // Reopening starts on the last chosen or default month; before either exists it starts on
        // the current date.
        if (chooseDate != null) {
            pvTime.setTime(chooseDate);
        } else {
            pvTime.setTime(new Date());
        }
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
        return format.format(date);
    }

    /**
     * Converts label text to yyyy-MM through DateTimeHelper. If that throws, it swaps dots for
     * dashes, so yyyy.MM text still becomes yyyy-MM. A null input also fails in the fallback, and
     * that exception reaches the caller.
     */
    private String formatTimeToY_M(String time) {
        String timePicker = "";
        try {
            timePicker = DateTimeHelper.formatDateTimetoString(time, "yyyy-MM");
        } catch (Exception e) {
            e.printStackTrace();
            timePicker = time.replace(".", "-");
        }
        return timePicker;
    }


    @Override
    public void showList(ArrayList<MonthStatisticDetailItemModel> list, String attType) {
        detailAdapter.setList(list, attType);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showDefaultTime(String defaultTime) {
        // A null or empty default shows the current month as yyyy.MM; any other text is shown
        // unchanged.
        mTvDate.setText(TextUtils.isEmpty(defaultTime) ? getTime(new Date()) : defaultTime);
        // Any exception from converting or parsing the default resets chooseDate to now, so the
        // picker still opens on a valid date.
        try {
            String timeY_M = formatTimeToY_M(defaultTime);
            chooseDate = DateTimeHelper.parseToDate(timeY_M);
        } catch (Exception e) {
            e.printStackTrace();
            this.chooseDate = new Date();
        }

    }

    @Override
    public String getDateText() {
        return mTvDate.getText().toString();
    }

}
