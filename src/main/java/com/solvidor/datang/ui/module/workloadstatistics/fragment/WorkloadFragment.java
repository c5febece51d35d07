/*
 * Shows a workload ranking screen as a three-column grid whose period can be switched between
 * month, week and day, with one date picker per period. onViewCreated wires the injected adapter
 * and presenter, builds the three pickers and seeds the presenter with the current month, so month
 * is the starting mode. Choosing a period in the drop-down window sets current, passes it to both
 * adapter and presenter and resets the date label, while tapping the date label opens the picker
 * matching current. The presenter calls back through the contract methods to fill the list, show
 * empty or no-network states and open detail screens, and onModelDetailLoaded hands it a range
 * model and asks for a reload.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.CheckType;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.GatherRankModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.TogatherRankModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workloadstatistics.activity.FollowUpPropertyTreeActivity;
import com.solvidor.datang.ui.module.workloadstatistics.activity.WorkDetailActivity;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkStatisticsRankForWorkLoadAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.listener.OnFragmentLoadedListener;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkloadFragmentContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkloadFragmentPresenter;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.ui.widget.pickerview.TimeWeekPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * function:工作量统计
 */

public class WorkloadFragment extends FrameFragment implements WorkloadFragmentContract.View, OnFragmentLoadedListener {
    @BindView(R.id.ll_top_bar)
    LinearLayout mLlTopBar;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_check_type)
    TextView mTvCheckType;
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @Presenter
    @Inject
    WorkloadFragmentPresenter presenter;
    @Inject
    WorkStatisticsRankForWorkLoadAdapter mAdapter;
    private HouseCustomerCommonSelectWindow selectTypeSortWindow;
    private TimePickerView pvTime;
    /**
     * The selected period; onViewClicked reads it to choose which picker opens, and getCurrentType
     * exposes its valus field. It starts at month, matching the month time set in initDate.
     */
    private CheckType current = CheckType.month;
    private TimeWeekPickerView weekPicker;
    private TimePickerView monthPicker;

    /**
     * Arguments are attached only when practicalConfigId is non-empty; with null or "" the
     * fragment gets no bundle at all, so practicalConfigType is dropped as well even if it was
     * given.
     */
    public static WorkloadFragment newInstance(String practicalConfigId, String practicalConfigType) {
        WorkloadFragment fragment = new WorkloadFragment();
        if (!TextUtils.isEmpty(practicalConfigId)) {
            Bundle bundle = new Bundle();
            bundle.putString("practicalConfigId", practicalConfigId);
            bundle.putString("practicalConfigType", practicalConfigType);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workload, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter gets the period before it is attached, and again in setSelectTypeValue
        // whenever the period changes.
        mAdapter.setCurrentType(current);
        mRecycleList.setAdapter(mAdapter);
        // Each item tap emitted by the adapter is forwarded with its bean to
        // presenter.JumpFollowUp.
        mAdapter.getOnItemClick()
                .subscribe(bean -> {
                    presenter.JumpFollowUp(bean);
                });
        mTvCheckType.setText(current.title);
        initDatePicker();
        initWeekPicker();
        initMonthPicker();
        // Runs after the pickers exist and seeds the presenter with this month and the starting
        // period.
        initDate();
    }

    /**
     * Exposed through the contract so the presenter can reach the picker; it stays null until
     * initWeekPicker has run in onViewCreated.
     */
    @Override
    public TimeWeekPickerView getWeekPicker() {
        return weekPicker;
    }

    /**
     * Likewise null until initMonthPicker has run.
     */
    @Override
    public TimePickerView getMonthPicker() {
        return monthPicker;
    }

    /**
     * Day picker limited to years 2017 through the current year and not cyclic. A selection passes
     * the Date to the presenter and shows it as yyyy.MM.dd, e.g. 7 March 2019 gives "2019.03.07".
     * Dismissing turns the arrow back down after selectDay turned it up.
     */
    private void newDatePickerView(){
        pvTime= new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, 2017, new DateTime().getYear());
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener((date)-> {
            presenter.setDateTime(date);
            mTvTime.setText(new DateTime(date).toString("yyyy.MM.dd"));
        });
        pvTime.setOnDismissListener((dalog) -> {
            mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,ContextCompat.getDrawable(getActivity().getApplicationContext(),R.mipmap.icon_arrow_down),null);
        });
    }

    /**
     * The week callback supplies year, month and a date string; the string is both shown as the
     * label and passed to the presenter. Unlike the day and month pickers, this listener asks for
     * a refresh itself.
     */
    private void newWeekPickerView(){
        weekPicker=new TimeWeekPickerView(getActivity());
        weekPicker.setCyclic(false);
        weekPicker.setOnTimeSelectListener((year, selectedMonth, date)->{
            presenter.setEnDate(year,selectedMonth,date);
            mTvTime.setText(date);
            presenter.refreshData();
        });
        weekPicker.setOnDismissListener((dalog) -> {
            mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,ContextCompat.getDrawable(getActivity().getApplicationContext(),R.mipmap.icon_arrow_down),null);
        });
    }

    /**
     * Guards its own null check, unlike newDatePickerView and newWeekPickerView, whose callers
     * check first. A selection is shown as yyyy.MM.
     */
    private void newMonthPickerView(){
        if (monthPicker==null) {
            monthPicker= new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH, 2017, new DateTime().getYear());
            monthPicker.setCyclic(false);
            monthPicker.setOnTimeSelectListener((date)-> {
                presenter.setMonthTime(date);
                mTvTime.setText(new DateTime(date).toString("yyyy.MM"));
            });
            monthPicker.setOnDismissListener((dalog) -> {
                mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,ContextCompat.getDrawable(getActivity().getApplicationContext(),R.mipmap.icon_arrow_down),null);
            });
        }
    }

    /**
     * The label uses today's date formatted as yyyy.MM, e.g. any day in March 2019 gives
     * "2019.03".
     */
    private void initDate(){
        presenter.setMonthTime(new Date());
        mTvTime.setText(new DateTime(new Date()).toString("yyyy.MM"));
        presenter.setCurrenType(current);
    }

    private void initDatePicker(){

        if (pvTime==null){
            newDatePickerView();
        }

    }


    private void initWeekPicker(){
        if (weekPicker==null){
            newWeekPickerView();
        }

    }

    /**
     * No null check is needed here because newMonthPickerView performs it.
     */
    private void initMonthPicker(){
        newMonthPickerView();
    }

    /**
     * The window is built on the first tap and reused afterwards. The month entry's initial
     * selected flag is taken from current at that first tap only. The upload values 3, 2 and 1 are
     * mapped to month, week and day in setSelectTypeValue. The arrow is turned up while the window
     * shows and back down by its dismiss listener.
     */
    @OnClick(R.id.tv_check_type)
    public void checkTypeSelected() {
        if (selectTypeSortWindow == null) {
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(new FilterCommonBean("本月", "3", current == CheckType.month ? true : false));
            selectMoreBeanList.add(new FilterCommonBean("本周", "2"));
            selectMoreBeanList.add(new FilterCommonBean("今日", "1"));

            selectTypeSortWindow = new HouseCustomerCommonSelectWindow(getActivity(), selectMoreBeanList);
            selectTypeSortWindow.setOnSelectValueListener(this::setSelectTypeValue);
            selectTypeSortWindow.setOnDismissListener(() -> {
                mTvCheckType.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        ContextCompat.getDrawable(getContext(), R.mipmap.icon_arrow_down),
                        null);
            });
        }
        mTvCheckType.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_arrow_up),
                null);
        selectTypeSortWindow.showAsDropDown(mLlTopBar);
    }

    /**
     * Opens the picker for the period in current, so the day, week or month picker follows the
     * last choice made in the type window.
     */
    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        switch (current){
            case day:
                selectDay();
                break;
            case week:
                selectWeek();
                break;
            case month:
                selectMonth();
                break;
            default: break;
        }
    }


    /**
     * Does nothing once mLayoutStatus is null, i.e. after the views are unbound. A null or empty
     * list shows the empty state without calling setRankBeans, so the adapter keeps whatever rows
     * it held before.
     */
    @Override
    public void setRefreshData(List<WorkCountStatisticRankModel.RankBean> data) {
        if (mLayoutStatus!=null)
            if (data!=null&&data.size()>0) {
                mLayoutStatus.showContent();
                mAdapter.setRankBeans(data);
            } else {
                mLayoutStatus.showEmpty();
            }
    }

    /**
     * Shows the no-network state and makes its tv_error view retry through presenter.refreshData;
     * each failure sets the listener again, replacing the previous one.
     */
    @Override
    public void setNetFail() {
        if (mLayoutStatus!=null){
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> {
                presenter.refreshData();
            });
        }
    }

    /**
     * Builds the intent with the target activity's own factory and starts it from this fragment.
     */
    @Override
    public void navigateToFollowUp(CountRangeRankBody body, String practicalConfigId) {
        startActivity(FollowUpPropertyTreeActivity.navigateToFollowUpPropertyTree(getActivity(),body,practicalConfigId));
    }

    /**
     * Contract entry point for a reload; checkWeek also calls it after setting the week range.
     */
    @Override
    public void refreshData() {
        presenter.refreshData();
    }

    @Override
    public void setTogather(List<TogatherRankModel> model) {
        mAdapter.setTogatherRankModels(model);
    }

    @Override
    public void setGatherRankModelHashMap(HashMap<String, GatherRankModel> gatherRankModelHashMap) {
        mAdapter.setGatherRankModelHashMap(gatherRankModelHashMap);
    }

    @Override
    public void navigateToWorkDetail(WorkloadConditionDetailModel workloadConditionDetailModel, int mTargetFilter, int rangeId, int rangeType, String startDate, String practicalConfigId, String practicalConfigType) {
        startActivity(WorkDetailActivity.navigateWorkDetailActivity(getActivity(),workloadConditionDetailModel,mTargetFilter,rangeId,rangeType,startDate,practicalConfigId,practicalConfigType));
    }

    /**
     * Returns the numeric valus code of the period, not the enum constant.
     */
    @Override
    public int getCurrentType() {
        return current.valus;
    }

    /**
     * Skipped if the presenter is not yet injected. The range model is stored before the reload is
     * requested.
     */
    @Override
    public void onModelDetailLoaded(ManageRangeListModel manageRangeListModel) {
        if (presenter!=null){
            presenter.setManageRangeListModel(manageRangeListModel);
            presenter.refreshData();
        }
    }

    /**
     * 选择类型
     *
     * @param filterCommonBean
     */
    private void setSelectTypeValue(FilterCommonBean filterCommonBean) {
        // A null bean is ignored. An upload value other than "1", "2" or "3" leaves current
        // unchanged, but the lines after the branch still pass it again to the adapter, the
        // presenter and the title. Of the three branches, only the week branch requests a refresh
        // itself.
        if (filterCommonBean != null) {
            if (TextUtils.equals(filterCommonBean.getUploadValue1(), "1")) {
                current = CheckType.day;
                resetDay();
            } else if (TextUtils.equals(filterCommonBean.getUploadValue1(), "2")) {
                current = CheckType.week;
                checkWeek();
            } else if (TextUtils.equals(filterCommonBean.getUploadValue1(), "3")) {
                current = CheckType.month;
                initMonth();
            }
            mAdapter.setCurrentType(current);
            presenter.setCurrenType(current);
            mTvCheckType.setText(current.title);
        }

    }

    /**
     * Resets the week picker to today, shows presenter.getRange() as the label and hands the
     * presenter the calendar year and month. Calendar.MONTH counts from 0, so March gives 2 + 1 =
     * 3.
     */
    private void checkWeek() {
        if (weekPicker==null){
            newWeekPickerView();
        }
        weekPicker.setTime(new Date());
        Calendar c = Calendar.getInstance();
        String startDateAndEndDate = presenter.getRange();
        mTvTime.setText(startDateAndEndDate);
        presenter.setEnDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH) + 1,startDateAndEndDate);
       refreshData();
    }

    /**
     * Resets the month picker and the presenter's month time to now and shows it as yyyy.MM.
     */
    public void initMonth() {
        if (monthPicker==null){
            newMonthPickerView();
        }
        monthPicker.setTime(new Date());
        Calendar c = Calendar.getInstance();
        mTvTime.setText(new DateTime(new Date()).toString("yyyy.MM"));
        presenter.setMonthTime(c.getTime());
    }

    /**
     * The presenter's current-time string is both shown and passed back through the String form of
     * setDateTime.
     */
    private void resetDay() {
        if (pvTime==null){
            newDatePickerView();
        }
        pvTime.setTime(new Date());
        String val = presenter.getCurrentTime();
        mTvTime.setText(val.toString());
        presenter.setDateTime(val.toString());
    }

    /**
     * Builds the picker lazily and shows it only if it is not already showing, so repeated taps do
     * not reopen it. The arrow stays up until the dismiss listener sets it down.
     */
    private void selectMonth(){
        if (monthPicker==null){
            newMonthPickerView();
        }
        if (!monthPicker.isShowing()){
            mTvTime.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(getActivity().getApplicationContext(),R.mipmap.icon_arrow_up),null);
            monthPicker.show();
        }
    }

    /**
     * Same lazy build and show-once check as selectMonth, for the week picker.
     */
    private void selectWeek(){
        if (weekPicker==null){
            newWeekPickerView();
        }
        if (!weekPicker.isShowing()){
            mTvTime.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(getActivity().getApplicationContext(),R.mipmap.icon_arrow_up),null);
            weekPicker.show();
        }
    }


    /**
     * Same pattern for the day picker.
     */
    private void selectDay(){
        if (pvTime==null){
            newDatePickerView();
        }
        if (!pvTime.isShowing()){
            mTvTime.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(getActivity().getApplicationContext(),R.mipmap.icon_arrow_up),null);
            pvTime.show();
        }
    }
}
