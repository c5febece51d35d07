/*
 * Shows one day's team walking summary: the user's own department's rank, name and averages at the
 * top, and a list of other departments below. A caller creates it through newInstance with an
 * optional date, and onViewCreated resolves that date, falling back to today, before starting the
 * load. getAttendacneTeamWalkRecord asks the repository for the record and switches between the
 * no-network, content and empty layouts as the request starts, succeeds or fails. On success the
 * model is kept in a field, so getDistance and getTeamWalkRecordModel can read it later, and
 * setUIData fills the views. Tapping the no-network layout runs the same load again.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.adapter.TeamSportAdapter;
import com.solvidor.datang.ui.module.attendance.model.TeamWalkRecordModel;
import com.solvidor.datang.ui.module.attendance.widget.RecyclerViewDivider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * @描述: 团队
 */

public class TeamSportFragment extends FrameFragment {
    /**
     * Bundle key under which newInstance stores the date and onViewCreated reads it back.
     */
    private static final String SELECTED_DATE = "selected_date";
    @BindView(R.id.tv_rank_number)
    TextView mTvRankNumber;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    @BindView(R.id.tv_average_distance)
    TextView mTvAverageDistance;
    @BindView(R.id.tv_average_step)
    TextView mTvAverageStep;
    @BindView(R.id.tv_average_time)
    TextView mTvAverageTime;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_internet)
    View mNoInternet;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.layout_empty)
    LinearLayout mEmptyView;
    @Inject
    AttendanceRepository attendanceRepository;
    /**
     * Last non-null result of a load. It stays null until the first success, so both getters
     * return null before then.
     */
    private TeamWalkRecordModel teamWalkRecordModel;
    /**
     * Date sent to the repository on every load, including retries from the no-network layout.
     */
    private String selectDate;

    /**
     * Arguments are attached only for a non-empty date. Passing null or "" gives a fragment with
     * no arguments, which onViewCreated treats as today.
     */
    public static TeamSportFragment newInstance(String date) {
        TeamSportFragment teamSportFragment=new TeamSportFragment();
        if(!TextUtils.isEmpty(date)){
            Bundle bundle = new Bundle();
            bundle.putString(SELECTED_DATE, date);
            teamSportFragment.setArguments(bundle);
        }

        return teamSportFragment;
    }


    /**
     * Returns null until a load has succeeded.
     */
    public TeamWalkRecordModel getTeamWalkRecordModel() {
        return teamWalkRecordModel;
    }

    /**
     * Retaining the instance keeps selectDate and teamWalkRecordModel when the activity is
     * recreated. The view is still rebuilt, and onViewCreated loads again.
     */
    public TeamSportFragment(){
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_sport, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, a retained instance keeps its earlier selectDate, and today's date is
        // used only when that value is empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectDate = bundle.getString(SELECTED_DATE);
        }
        if(TextUtils.isEmpty(selectDate)){
            selectDate=getTime(new Date());
        }

        // The load must follow date resolution because the repository call reads selectDate.
        getAttendacneTeamWalkRecord();

    }




    private void getAttendacneTeamWalkRecord() {

        // The compose step ties the subscription to the fragment's lifecycle provider before any
        // callback runs.
        attendanceRepository.getAttendacneTeamWalkRecord(selectDate)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TeamWalkRecordModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // All three state layouts are hidden before the progress bar appears, so a
                        // retry from the no-network screen starts from a blank state.
                        mNoInternet.setVisibility(View.GONE);
                        mScrollview.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.GONE);
                        showProgressBar("数据加载中");
                    }

                    @Override
                    public void onSuccess(TeamWalkRecordModel teamWalkRecordModel) {
                        super.onSuccess(teamWalkRecordModel);
                        dismissProgressBar();
                        // A null body shows the empty layout rather than the error layout.
                        if(teamWalkRecordModel==null){
                            mEmptyView.setVisibility(View.VISIBLE);
                            mNoInternet.setVisibility(View.GONE);
                            mScrollview.setVisibility(View.GONE);
                        }else{
                            // Stored before setUIData, so getDistance already sees the new data
                            // while the views are being filled.
                            TeamSportFragment.this.teamWalkRecordModel=teamWalkRecordModel;
                            mNoInternet.setVisibility(View.GONE);
                            mScrollview.setVisibility(View.VISIBLE);
                            mEmptyView.setVisibility(View.GONE);
                            setUIData(teamWalkRecordModel);
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure shows the no-network layout, and tapping it retries through
                        // onViewClicked.
                        mNoInternet.setVisibility(View.VISIBLE);
                        mScrollview.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.GONE);
                        dismissProgressBar();

                    }
                });

    }

    /**
     * Fills the header from getOwnDept and the list from getOtherDeptBeanList. Each header field
     * is set only when non-empty, so a blank value leaves the text the view already held. For
     * example, distance "3.5" shows as "3.5  KM" with two spaces, and rank "2" shows as "NO.2".
     */
    private void setUIData(TeamWalkRecordModel teamWalkRecordModel) {
        //组织数据
        TeamWalkRecordModel.OwnDeptBean ownDeptBean = teamWalkRecordModel.getOwnDept();
        if (ownDeptBean != null) {
            if(!TextUtils.isEmpty(ownDeptBean.getDistance())){
                //设置平均里程
                mTvAverageDistance.setText(ownDeptBean.getDistance() + "  KM");

            }
            if(!TextUtils.isEmpty(ownDeptBean.getSteps())){
                //设置平均步数
                mTvAverageStep.setText(ownDeptBean.getSteps() + "步");
            }
            if(!TextUtils.isEmpty(ownDeptBean.getTime())){
                //设置平均时间
                mTvAverageTime.setText(ownDeptBean.getTime());
            }


            if(!TextUtils.isEmpty(ownDeptBean.getDeptName())){
                //设置部门名字
                mTvDeptName.setText(ownDeptBean.getDeptName());
            }
            if(!TextUtils.isEmpty(ownDeptBean.getRank())){
                //设置部门名次
                mTvRankNumber.setText("NO." + ownDeptBean.getRank());
            }
        }

        //设置team other数据
        List<TeamWalkRecordModel.OtherDeptBean> otherDeptBeanList = teamWalkRecordModel.getOtherDeptBeanList();
        if (otherDeptBeanList != null&&otherDeptBeanList.size()>0) {

            // A new layout manager and adapter are created on each call, replacing the previous
            // list contents.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            TeamSportAdapter mAdapter = new TeamSportAdapter(getActivity(), otherDeptBeanList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2, Color.parseColor("#eeeeee")));
        }else {
            mEmptyView.setVisibility(View.VISIBLE);
            mNoInternet.setVisibility(View.GONE);
            mScrollview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the raw distance string without its unit. It returns null when no load has succeeded
     * or when the model has no own department.
     */
    public String getDistance() {

        if (teamWalkRecordModel != null && teamWalkRecordModel.getOwnDept() != null) {

            return teamWalkRecordModel.getOwnDept().getDistance();
        }
        return null;
    }

    /**
     * Formats with the pattern yyyy-MM-dd in the default locale and time zone, giving a
     * zero-padded four-digit year, month and day.
     */
    private String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Wired to the no-network layout's click by the view binding, and reloads with the same
     * selectDate.
     */
    @OnClick(R.id.layout_no_internet)
    public void onViewClicked() {
        getAttendacneTeamWalkRecord();
    }
}
