/*
 * Shows a month of attendance statistics: a headcount line and a list of per-type records, with a
 * month picker and a department picker above them. Requests go through the injected presenter,
 * which calls back through the view-contract methods to fill the list, set the region and date
 * labels, toggle the no-network layout and open the organisation chooser. The month label is the
 * shared state: it is written as yyyy.MM, converted to yyyy-MM for requests, and read back when a
 * detail screen is opened. Views are bound in onCreateView and released in onDestroyView, so view
 * fields are usable only between those two calls.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.activity.MonthStaticDetailActivity;
import com.solvidor.datang.ui.module.attendance.adapter.MonthStatisticalAdapter;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticModel;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceMonthBody;
import com.solvidor.datang.ui.module.attendance.prensenter.MonthStaticsContract;
import com.solvidor.datang.ui.module.attendance.prensenter.MonthStaticsPresenter;
import com.solvidor.datang.ui.module.attendance.widget.AddressSelector;
import com.solvidor.datang.ui.module.attendance.widget.BottomDialog;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class MonthStatisticalFragment extends FrameFragment implements OnAddressSelectedListener, AddressSelector.OnDialogCloseListener,AddressSelector.onSelectorAreaPositionListener , MonthStaticsContract.View {

    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MonthStatisticalAdapter monthStatisticalAdapter;
    @Inject
    MemberRepository mMemberRepository;
    @BindView(R.id.layout_no_internet)
    View mNoInternet;
    @BindView(R.id.ll_content)
    View mLlContent;
    @BindView(R.id.rc_content)
    RecyclerView mRcContent;
    @BindView(R.id.tv_all_num)
    TextView mTvAllNum;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    /**
     * Request code that ties the chooser started in navigateToCommonChooseOrgActivity to the
     * result handled in onActivityResult.
     */
    public static int SELECT_LEADING_REQUEST_CODE = 100;

    Unbinder unbinder;
    /**
     * Created on first use in selectTime and then reused, so its listener is registered only once.
     */
    private TimePickerView pvTime;
    /**
     * Last month chosen in the picker, used to preset the picker when it reopens. It stays null
     * until the first pick, and labels set by setTvDateText do not update it.
     */
    private Date chooseDate;
    private BottomDialog dialog;
    @Presenter
    @Inject
    MonthStaticsPresenter presenter;
    /**
     * The date goes into the arguments bundle under selectDate only when it is non-empty;
     * otherwise the fragment gets no arguments at all.
     */
    public static MonthStatisticalFragment newInstance(String selectDate) {
        MonthStatisticalFragment dailyStatisticalFragment = new MonthStatisticalFragment();
        if (!TextUtils.isEmpty(selectDate)) {
            Bundle bundle = new Bundle();
            bundle.putString("selectDate", selectDate);
            dailyStatisticalFragment.setArguments(bundle);
        }
        return dailyStatisticalFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_month_statistical, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcContent.setAdapter(monthStatisticalAdapter);
        // Each item tap sets the tapped item's attendance type on the presenter's request body. It
        // then opens the detail screen with the current region and month labels, the item's
        // getAttCn value and that body.
        monthStatisticalAdapter.getItemPublish().subscribe(dailyBean -> {
            AttendanceMonthBody body=presenter.getRequestBody();
            body.setAttType(dailyBean.getAttType());
            getActivity().startActivity(MonthStaticDetailActivity.navigateMonthStaticDetailActivity(getActivity(),mTvRegion.getText().toString(),dailyBean.getAttCn(),mTvDate.getText().toString(), body));
        });
    }

    @Override
    public void setUIData(MonthStatisticModel data) {
        // A null result is ignored, which leaves the previous count and list on screen. For a
        // count of 12 the label reads 考勤人数12人.
        if (data != null) {
            mTvAllNum.setText("考勤人数" + data.getAttUserCount() + "人");
            monthStatisticalAdapter.setList(data.getAttRecords());
        }
    }


    @OnClick({R.id.layout_no_internet, R.id.tv_region, R.id.tv_date})
    public void onClick(View view) {
        // One handler serves the three bound views. The no-network layout acts as a retry that
        // reloads the month currently shown, turning the yyyy.MM label into the yyyy-MM form that
        // the picker also sends.
        switch (view.getId()) {
            case R.id.tv_date:
                selectTime();
                break;
            case R.id.tv_region:
                presenter.selectDept();
                break;
            case R.id.layout_no_internet:
                presenter.getDayStatistics(changeTime(mTvDate.getText().toString()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showDialog() {
        // The dialog is built and styled once, and later calls only show the existing instance.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog(getContext(),mCommonRepository,mMemberRepository);
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
            dialog.setTextSize(14);
            dialog.setIndicatorBackgroundColor(R.color.colorPrimary);
            dialog.setTextSelectedColor(R.color.colorPrimary);
            dialog.setTextUnSelectedColor(R.color.titleTextColor);
            dialog.setSelectorAreaPositionListener(this);
            dialog.show();
        }
    }

    @Override
    public void onAddressSelected(AreaModel province, RegionListModel city, DeptsListModel county, GroupModel street) {

    }

    @Override
    public void onAddressSelected(AreaModel province, RegionListModel city, DeptsListModel county, GroupModel street, UsersListModel members) {

    }

    @Override
    public void dialogclose() {
        // Called through the close listener registered in showDialog. It does nothing if the
        // dialog was never built.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int provincePositon, int cityPositon, int countyPositon, int streetPositon) {

    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // The result returns through onActivityResult under the same request code.
        startActivityForResult(CommonChooseOrgActivity
                .navigateToCommonChooseOrgActivity(getContext(), commonChooseOrgModel, null), SELECT_LEADING_REQUEST_CODE);
    }

    @Override
    public void setTvRegionText(String text) {
        if (text!=null) {
            mTvRegion.setText(text);
        }
    }

    @Override
    public String getTvDateText() {
        return mTvDate.getText() == null ? "" : mTvDate.getText().toString();
    }

    @Override
    public void setTvDateText(String selectTime) {
        // An empty input shows the current month. A non-empty input is parsed and reformatted to
        // yyyy.MM; if parsing fails, the stack trace is printed and the label keeps its previous
        // text.
        if(!TextUtils.isEmpty(selectTime)){
            try {
                mTvDate.setText(getTime(DateTimeHelper.parseToDate(selectTime)));
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            mTvDate.setText(getTime(new Date()));
        }
    }

    /*
    * 设置是否有网和无网布局是否显示问题
    * */
    @Override
    public void setNointernetAndListView(boolean showNointernet, boolean showListview) {
        mNoInternet.setVisibility(showNointernet ? View.VISIBLE : View.GONE);
        mLlContent.setVisibility(showListview ? View.VISIBLE : View.GONE);
    }


    private void selectTime() {
        if (pvTime == null) {
            //初始化时间选选择器
            pvTime = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
            //设置选择器中，起始年月
            pvTime.setRange(2000, 2500);
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // The pick is remembered, shown as yyyy.MM and requested as yyyy-MM, so the
                    // label and the request describe the same month.
                    chooseDate = date;
                    mTvDate.setText(getTime(date));
                    presenter.getDayStatistics(getNewTime(date));
                }
            });
        }
        if (chooseDate != null) {
            pvTime.setTime(chooseDate);

        } else {
            pvTime.setTime(new Date());
        }
        pvTime.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the chooser request with RESULT_OK and a non-null intent are forwarded;
        // a cancel or any other request code changes nothing. Either extra is null if the chooser
        // did not set it.
        if (requestCode == SELECT_LEADING_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<AddressBookListModel> selectLeadingListModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            ArrayList<AddressBookListModel> indicatorModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
            presenter.updateCommChooseModel(selectLeadingListModels,indicatorModels);
        }
    }

    /**
     * Display format for the month label, using the default locale. changeTime relies on its dot
     * separator.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
        return format.format(date);
    }

    private String getNewTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private String changeTime(String time) {
        // Every dot is replaced, so this works only while the label holds the single separator
        // written by getTime.
        return time.replace(".", "-");
    }


    @Override
    public void onDestroyView() {
        // The picker is dismissed before unbinding because its select listener writes to mTvDate,
        // which unbind sets to null.
        if (pvTime != null && pvTime.isShowing())
            pvTime.dismiss();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * description: 点击返回键会dismiss掉pvTime，其余情况不受影响
     *
     * @return true->pvTime dismiss了
     * false->不处理
     */
    @Override
    public boolean onBackPressed() {
        boolean flag;
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            flag = true;
        } else {
            flag = super.onBackPressed();
        }
        return flag;
    }
}
