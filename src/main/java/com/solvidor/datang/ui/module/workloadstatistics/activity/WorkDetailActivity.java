/*
 * Hosts a detail screen for workload statistics that shows tabbed fragment pages and a date-range
 * picker, acting as the view half of a contract whose presenter is injected into the presenter
 * field. Callers build the launch intent with one of the static navigate methods, which write
 * extras under the key constants. The presenter drives the screen by calling back into
 * showWorkList, showDateText, setTitleText, showErrorView, showContent and showPopWindow. The two
 * calendar popups are created on first use, then cached and reshown. When a range is picked, the
 * label is updated and the range is passed back through presenter.refreshData.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkDetailActivityContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkDetailActivityPresenter;
import com.solvidor.datang.ui.module.workloadstatistics.widget.WorkSelectCalendarPopWindow;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class WorkDetailActivity extends FrameActivity implements WorkDetailActivityContract.View {

    /**
     * Extra keys shared by the navigate methods; anything reading the launch intent must use the
     * same strings.
     */
    public static final String INTENT_PARAMS_WORK_LOAD_CONDITION_DETAIL_MODEL="intent_params_work_load_condition_detail_model";
    public static final String INTENT_PARAMS_TARGET_FILTER="intent_params_target_filter";
    public static final String INTENT_PARAMS_RANGE_ID="intent_params_range_id";
    public static final String INTENT_PARAMS_RANGE_TYPE="intent_params_range_type";
    public static final String INTENT_PARAMS_START_DATE="intent_params_start_date";
    public static final String INTENT_PARAMS_END_DATE="intent_params_end_date";
    public static final String INTENT_PARAMS_DEPT_ID="intent_params_dept_id";

    /**
     * Writes only the model, filter, range id, range type and start date, with no config id, end
     * date or department id.
     */
    @Deprecated
    public static Intent navigateWorkDetailActivity(Context context, WorkloadConditionDetailModel model,
                                                    int targetFilter, int rangeId, int rangeType, String startDate) {
        Intent intent=new Intent(context, WorkDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_WORK_LOAD_CONDITION_DETAIL_MODEL, model);
        intent.putExtra(INTENT_PARAMS_TARGET_FILTER, targetFilter);
        intent.putExtra(INTENT_PARAMS_RANGE_ID, rangeId);
        intent.putExtra(INTENT_PARAMS_RANGE_TYPE, rangeType);
        intent.putExtra(INTENT_PARAMS_START_DATE, startDate);
        return intent;
    }

    /**
     * Adds the config id and type under literal keys that have no constant, so a reader must
     * repeat those exact strings.
     */
    public static Intent navigateWorkDetailActivity(Context context, WorkloadConditionDetailModel model,
                                                    int targetFilter, int rangeId, int rangeType,
                                                    String startDate, String id, String type) {
        Intent intent=new Intent(context, WorkDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_WORK_LOAD_CONDITION_DETAIL_MODEL, model);
        intent.putExtra(INTENT_PARAMS_TARGET_FILTER, targetFilter);
        intent.putExtra(INTENT_PARAMS_RANGE_ID, rangeId);
        intent.putExtra(INTENT_PARAMS_RANGE_TYPE, rangeType);
        intent.putExtra(INTENT_PARAMS_START_DATE, startDate);
        intent.putExtra("practicalConfigId", id);
        intent.putExtra("practicalConfigType", type);
        return intent;
    }

    /**
     * Writes an end date and department id and the config id, but no config type, so it and the
     * previous overload fill different sets of extras.
     */
    public static Intent navigateWorkDetailActivity(Context context, WorkloadConditionDetailModel model,
                                                    int targetFilter, int rangeId, int rangeType,
                                                    String startDate, String endDate, int deptId, String id) {
        Intent intent=new Intent(context, WorkDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_WORK_LOAD_CONDITION_DETAIL_MODEL, model);
        intent.putExtra(INTENT_PARAMS_TARGET_FILTER, targetFilter);
        intent.putExtra(INTENT_PARAMS_RANGE_ID, rangeId);
        intent.putExtra(INTENT_PARAMS_RANGE_TYPE, rangeType);
        intent.putExtra(INTENT_PARAMS_START_DATE, startDate);
        intent.putExtra(INTENT_PARAMS_END_DATE, endDate);
        intent.putExtra(INTENT_PARAMS_DEPT_ID, deptId);
        intent.putExtra("practicalConfigId", id);
        return intent;
    }

    /**
     * Left package-private so the members injector in this package can assign it directly.
     */
    @Inject
    @Presenter
    WorkDetailActivityPresenter presenter;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_work)
    TabLayout mTabWork;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date_chose)
    TextView mTvDateChose;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Both popups stay null until showPopWindow first needs them and are reused afterwards, so
     * settings applied at creation persist across later openings.
     */
    private SelectCalendarPopWindow calendarPopWindowDay;
    private WorkSelectCalendarPopWindow calendarPopWindowWeek;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
    }

    /**
     * The back icon closes the screen; the date label asks the presenter to open the picker rather
     * than opening it here, so the presenter supplies the initial range and date type.
     */
    @OnClick({R.id.img_back, R.id.tv_date_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date_chose:
                presenter.showPopWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the pager from the presenter's parallel lists of tab titles and fragments, which
     * the adapter pairs by position.
     */
    @Override
    public void showWorkList(List<String> mTabItemName, List<Fragment> fragments, int index) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mViewPager.setAdapter(adapter);
        // Setting the offscreen limit to the tab count keeps every page alive, so switching tabs
        // does not recreate fragments.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        mTabWork.setupWithViewPager(mViewPager);
        // The start index is applied after the tabs are linked, so the matching tab is highlighted
        // too.
        mViewPager.setCurrentItem(index);
        // A new listener is added on each call; the presenter is told the current position on
        // every scroll frame and on selection.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                presenter.setLookRankTypeAndFunCust(position);
            }

            @Override
            public void onPageSelected(int position) {
                presenter.setLookRankTypeAndFunCust(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Stores the text but keeps the label hidden; only a pick in a popup listener makes it
     * visible.
     */
    @Override
    public void showDateText(String text) {
        mTvDateChose.setText(text);
        mTvDateChose.setVisibility(View.GONE);

    }

    /**
     * Branches on the presenter's date type: 1 opens the day picker and 2 opens the week picker,
     * while 3 and any other value show nothing. The init arrays are used only when a popup is
     * first created; a cached popup is reshown with its old settings.
     */
    @Override
    public void showPopWindow(int[] initStartDate, int[] initEndDate) {
        if (1 == presenter.getDateType()) {
            if (null == calendarPopWindowDay) {
                //日
                calendarPopWindowDay = new SelectCalendarPopWindow(this);
                // The popup is shown before it is configured, so the setters below act on a window
                // that is already on screen.
                calendarPopWindowDay.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                // Both the minimum and the maximum of this picker are set from today's year, month
                // and day, taken from elements 0, 1 and 2 of the array.
                int[] currentDate = CalendarUtil.getYMD(new Date());
                calendarPopWindowDay.initSelectDate(currentDate[0], currentDate[1], currentDate[2]);
                // 设置最大日期
                calendarPopWindowDay.setMaxDate(currentDate[0], currentDate[1], currentDate[2]);
                // 设置最小日期
                calendarPopWindowDay.setMinDate(currentDate[0], currentDate[1], currentDate[2]);
                calendarPopWindowDay.setShowScllloviewTitle(true);
                calendarPopWindowDay.setShowStartAndEnd(true);
                calendarPopWindowDay.setStartBeforeDisable(false);
                calendarPopWindowDay.setEndAfterDisable(true);
                calendarPopWindowDay.setDateAndTitle(initStartDate, initEndDate);
                calendarPopWindowDay.initData(true, false, false);
                // The label joins elements 1 and 2 of each array with a dot and puts 至 between the
                // two halves, so {y,3,1} and {y,3,7} become "3.1至3.7". The full arrays then go to
                // the presenter to reload.
                calendarPopWindowDay.setSelectDateListenerForStartAndEnd((startDate, endDate) -> {
                    StringBuilder sb =new StringBuilder();
                    sb.append(startDate[1]).append(".").append(startDate[2]).append("至").append(endDate[1]).append(".").append(endDate[2]);
                    mTvDateChose.setText(sb.toString());
                    mTvDateChose.setVisibility(View.VISIBLE);

                    presenter.refreshData(startDate,endDate);
                });
            } else {
                calendarPopWindowDay.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            }
        } else if (2 == presenter.getDateType()) {
            if (null == calendarPopWindowWeek) {
                //周
                calendarPopWindowWeek = new WorkSelectCalendarPopWindow(this);
                calendarPopWindowWeek.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                calendarPopWindowWeek.setStartBeforeDisable(false);
                calendarPopWindowWeek.setEndAfterDisable(true);
                // Unlike the day picker, this picker takes its bounds from the presenter's initial
                // range and not from today.
                calendarPopWindowWeek.setMinDate(initStartDate[0], initStartDate[1], initStartDate[2]);
                // 设置最大日期
                calendarPopWindowWeek.setMaxDate(initEndDate[0], initEndDate[1], initEndDate[2]);
                int[] currentDate = CalendarUtil.getYMD(new Date());
                calendarPopWindowWeek.setCurrentChoseDate(currentDate[0], currentDate[1], currentDate[2]);
                calendarPopWindowWeek.setDateAndTitle(initStartDate, initEndDate);
                // If the day picker already exists, its end date is moved to today as well.
                if (null != calendarPopWindowDay) {
                    calendarPopWindowDay.setEndDate(currentDate[0], currentDate[1], currentDate[2]);
                }
                calendarPopWindowWeek.initData(false, true);
                calendarPopWindowWeek.setSelectDateListener((startDate, endDate) -> {
                    StringBuilder sb =new StringBuilder();
                    sb.append(startDate[1]).append(".").append(startDate[2]).append("至").append(endDate[1]).append(".").append(endDate[2]);
                    mTvDateChose.setText(sb.toString());
                    mTvDateChose.setVisibility(View.VISIBLE);
                    presenter.refreshData(startDate,endDate);
                });
                // Posting defers presetOnclick to the UI thread's queue, so it runs after the
                // current setup and show have finished.
                mTvDateChose.post(() -> calendarPopWindowWeek.presetOnclick());
            } else {
                calendarPopWindowWeek.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            }
        } else if (3 == presenter.getDateType()) {
        }
    }

    /**
     * Switches the status layout to its no-network state and wires its error text to re-request
     * the work list from the presenter.
     */
    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> presenter.getListOfWorkTager());
    }

    @Override
    public void showContent() {
        mLayoutStatus.showContent();

    }

    /**
     * Null or empty titles are ignored, leaving the current title in place.
     */
    @Override
    public void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Back first closes whichever calendar popup is showing, checking the day picker before the
     * week picker, and leaves the screen only when neither is open.
     */
    @Override
    public void onBackPressed() {
        if (null != calendarPopWindowDay && calendarPopWindowDay.isShowing()) {
            calendarPopWindowDay.dismiss();
        } else if (null != calendarPopWindowWeek && calendarPopWindowWeek.isShowing()) {
            calendarPopWindowWeek.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
