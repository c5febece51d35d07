/*
 * Loads one day's attendance statistics detail for the unit picked by the fragment arguments and
 * shows it in a RecyclerView, switching between the list, an empty view and a no-network frame.
 * newInstance packs the date, a page type and five ids into the arguments. onViewCreated reads the
 * date and type, builds both adapters and attaches the one the type selects, then calls getData.
 * getData queries AttendanceRepository, bound to the fragment lifecycle. On success, type 2
 * flattens the records into one leave row per entry, while any other type hands the raw list and
 * its type string to the detail adapter.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.ErrorMessageFactory;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.AttendanceLeaveModel;
import com.solvidor.datang.model.entity.WorkBeanModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.adapter.StatistcalDetailAdapter;
import com.solvidor.datang.ui.module.attendance.adapter.StatistcalLeaveDetailAdapter;
import com.solvidor.datang.ui.module.attendance.model.AttendanceStatisticsModel;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 统计的详情页面展示
 */
public class StatisticalDetailFragment extends FrameFragment {

    /**
     * Set by StatisticalDetailFragment_MembersInjector, and it must be present before
     * onViewCreated reaches getData.
     */
    @Inject
    AttendanceRepository attendanceRepository;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fram_no_net)
    FrameLayout mFramNoNet;
    @BindView(R.id.layout_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_info)
    TextView mEmptyHint;
    private String queryDate;
    /**
     * Read from SELECT_TYPE with a default of 0. The value 2 selects the leave adapter in initView
     * and the leave flattening in onSuccess, and every other value uses the detail adapter.
     */
    private int queryType = 0;
    private static final String SELECT_DATE = "select_date";
    private static final String SELECT_TYPE = "select_type";
    private StatistcalDetailAdapter mAdapter;

    /**
     * In getData the QUERY_AREA value goes to the repository as regionId, QUERY_REG as districtId
     * and QUERY_DEPT as storeId, alongside the war and group ids.
     */
    public static final String QUERY_AREA = "query_area";     //传输的是区域id
    public static final String QUERY_GROUP = "QUERY_GROUP";
    public static final String QUERY_REG = "query_reg";
    public static final String QUERY_DEPT = "query_dept";
    public static final String QUERY_WAR = "QUERY_WAR";

    /**
     * The parameters arrive in the order war, area, reg, dept, group, but they are stored under
     * keys, so getData can pass them to the repository in its own order. A null id is stored and
     * read back as null.
     */
    public static StatisticalDetailFragment newInstance(String date, int selectPage, String warId, String areaId, String regId, String deptId, String groupId) {
        StatisticalDetailFragment fragment = new StatisticalDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SELECT_DATE, date);
        bundle.putInt(SELECT_TYPE, selectPage);
        bundle.putString(QUERY_AREA, areaId);
        bundle.putString(QUERY_WAR, warId);
        bundle.putString(QUERY_REG, regId);
        bundle.putString(QUERY_DEPT, deptId);
        bundle.putString(QUERY_GROUP, groupId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistical_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView passes queryDate to both adapters, so arguments must be read
        // first, and the adapters must exist before getData's result reaches initData or
        // initDataForLeave.
        getArgsParam();
        initView();
        getData();
    }

    private void getArgsParam() {
        // Arguments are read without a null check, so the fragment is expected to come from
        // newInstance. A missing type falls back to 0, which means the detail list.
        queryDate = getArguments().getString(SELECT_DATE);
        queryType = getArguments().getInt(SELECT_TYPE, 0);
    }

    /**
     * 根据传过来的参数加载统计详情
     */
    public void getData() {
        // The ids are read from the arguments on every call, so a retry from the no-network frame
        // repeats exactly the same query.
        String regionId = getArguments().getString(QUERY_AREA);
        String districtId = getArguments().getString(QUERY_REG);
        String storeId = getArguments().getString(QUERY_DEPT);
        String groupId = getArguments().getString(QUERY_GROUP);
        String warId = getArguments().getString(QUERY_WAR);
        // bindToLifecycle ties the Single to this fragment's lifecycle, so the subscription ends
        // at the matching lifecycle event instead of touching views that are gone.
        attendanceRepository.getAttendanceRecordDayDetial(queryDate, warId, regionId, districtId, storeId, groupId, queryType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceStatisticsModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(AttendanceStatisticsModel attendanceStatisticsModel) {
                        super.onSuccess(attendanceStatisticsModel);
                        // A null result changes no view and leaves the progress bar showing.
                        if (attendanceStatisticsModel != null) {
                            // This hides the no-network frame left over from a failed earlier try
                            // before the list or the empty view is chosen.
                            showErrorView(false);
                            if (queryType == 2) {
                                //获取请假的详情列表
                                initDataForLeave(assemberLeaveData(attendanceStatisticsModel));
                            } else {
                                initData(attendanceStatisticsModel.getAtt(), attendanceStatisticsModel.getAttType());
                            }
                            dismissProgressBar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The host must be a FrameActivity. A non-empty network message shows the
                        // no-network frame, which also hides the list and the empty view; any
                        // other error shows the empty view with the text from ErrorMessageFactory.
                        if (!TextUtils.isEmpty(((FrameActivity) getActivity()).netExceptionMessage(e))) {
                            showErrorView(true);
                        } else {
                            showErrorView(false);
                            showEmptyView(ErrorMessageFactory.create((Exception) e));
                        }
                        dismissProgressBar();
                    }
                });
    }

    /**
     * A non-empty list reveals the RecyclerView and passes attType along with the rows. A null or
     * empty list shows the no-data hint instead.
     */
    private void initData(List<AttendanceStatisticsModel.AttModel> data, String attType) {
        if (data != null && !data.isEmpty()) {
            hideEmptyView();
            mAdapter.setDataList(data, attType);
        } else {
            showEmptyView("暂无数据");
        }
    }

    /**
     * Built in initView next to mAdapter; only the adapter that matches the type is attached to
     * the RecyclerView.
     */
    private StatistcalLeaveDetailAdapter leaveDetailAdapter;

    //初始化请假的详情
    private void initDataForLeave(List<AttendanceLeaveModel> data) {
        if (data != null && !data.isEmpty()) {
            hideEmptyView();
            leaveDetailAdapter.setDataList(data);
        } else {
            showEmptyView("暂无数据");
        }
    }

    //组装数据
    public ArrayList<AttendanceLeaveModel> assemberLeaveData(AttendanceStatisticsModel attendanceStatisticsModel) {
        ArrayList<AttendanceLeaveModel> modelsAll = new ArrayList<>();
        if (attendanceStatisticsModel.getAtt() != null) {
            List<AttendanceStatisticsModel.AttModel> attModels = attendanceStatisticsModel.getAtt();
            for (AttendanceStatisticsModel.AttModel attModel : attModels) {
                if (attModel != null && attModel.getAttInfo() != null) {
                    List<WorkBeanModel> workBeanModels = attModel.getAttInfo();
                    for (WorkBeanModel workBeanModel : workBeanModels) {
                        AttendanceLeaveModel leaveModel = new AttendanceLeaveModel();
                        leaveModel.setAttendanceUserBean(attModel.getUser());
                        leaveModel.setWorkBeanModel(workBeanModel);
                        modelsAll.add(leaveModel);
                    }
                }
            }
        }
        return modelsAll;
    }

    /**
     * 显示没有网络的显示布局
     *
     * @param show 是否显示
     */
    private void showErrorView(boolean show) {
        // Showing the frame hides the list and the empty view. Hiding it leaves them untouched,
        // because the success path sets them next through initData or initDataForLeave.
        if (show) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
        }
        mFramNoNet.setVisibility(show ? View.VISIBLE : View.GONE);
        // The listener is replaced on every call. A click reruns getData with the same arguments,
        // and it can only happen while the frame is visible.
        mFramNoNet.setOnClickListener(view -> {
            getData();
        });
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new StatistcalDetailAdapter(getActivity(), queryDate);
        leaveDetailAdapter = new StatistcalLeaveDetailAdapter(getActivity(), queryDate);
        int diverHeight = PhoneCompat.dp2px(getActivity(), 15);
        // This reads the same SELECT_TYPE as queryType. Both branches set the divider to 10dp
        // converted to pixels, so only the attached adapter differs.
        switch (getArguments().getInt(SELECT_TYPE, 0)) {
            case 2:
                mRecyclerView.setAdapter(leaveDetailAdapter);
                diverHeight = PhoneCompat.dp2px(getActivity(), 10);
                break;
            default:
                mRecyclerView.setAdapter(mAdapter);
                diverHeight = PhoneCompat.dp2px(getActivity(), 10);
                break;
        }
        mRecyclerView.setLayoutManager(layoutManager);
        // The divider takes the backgroundColorPrimary colour. initView runs once per view
        // creation, so one decoration is added for each view.
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, diverHeight, getResources().getColor(R.color.backgroundColorPrimary)));
    }

    /**
     * 显示空白的状态值
     */
    private void showEmptyView(String hint) {
        // Shows the hint and hides the list. hideEmptyView does the reverse, so exactly one of the
        // two stays visible.
        mEmptyHint.setText(hint);
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 隐藏空白视图
     */
    private void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
