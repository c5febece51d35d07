/*
 * Shows one ranking list chosen by the type passed to newInstance. Pull-to-refresh and load-more
 * gestures call the injected presenter. The presenter answers through the contract methods, which
 * fill the adapter, switch the status layout between content, empty and no-network, and end the
 * refresh animation. The parent sets filters through initRefreshData and forwards loaded models
 * through onModelDetailLoaded, and both go straight to the presenter. Item clicks from the adapter
 * also go to the presenter, which can open OperationActivity through navigateToOperationActivity.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AchieveRankModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.ui.module.workloadstatistics.activity.OperationActivity;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.LeaderboardAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.listener.OnFragmentLoadedListener;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.RankFragmentContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.RankFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class RankFragment extends FrameFragment implements RankFragmentContract.View, OnFragmentLoadedListener {

    /**
     * Bundle key that carries the ranking type from newInstance to onViewCreated.
     */
    public static final String ARGS_TYPE = "args_type";

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;


    @Inject
    @Presenter
    RankFragmentPresenter presenter;
    @Inject
    LeaderboardAdapter mAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Set after the first subscription to the adapter's click subject. When the view is recreated,
     * onViewCreated runs again on the same instance, and this flag stops a second subscriber that
     * would handle each click twice.
     */
    private boolean mClickSubscribed;


    public static RankFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE, type);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutRefresh.setOnRefreshListener(listener -> presenter.refreshData());
        mLayoutRefresh.setOnLoadmoreListener(listener -> presenter.addMoreData());
        mRecyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerList.setAdapter(mAdapter);

        // Falls back to type 1 when there are no arguments. The copy into a final local is needed
        // because the lambda can only capture an effectively final variable.
        int mType = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt(ARGS_TYPE);
        }

        final int finalMType = mType;
        if (!mClickSubscribed) {
            mClickSubscribed = true;
            mAdapter.getOnClickSubject().subscribe(achieveRankModel -> {
                // Type 1 rows don't react to clicks; rows of other types pass their look type id
                // and dept id to the presenter.
                if (1 != finalMType) {
                    presenter.onItemClick(achieveRankModel.getLookTypeId(), achieveRankModel.getDeptId());
                }
            });
        }
    }

    @Override
    public void firstRefreshData() {
        // autoRefresh fires the refresh listener set in onViewCreated, so this path reaches
        // presenter.refreshData; it is skipped if the view isn't bound.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onModelDetailLoaded(ManageRangeListModel manageRangeListModel) {
        presenter.setManageRangeListModel(manageRangeListModel);
    }

    @Override
    public void setRefreshData(int isShowProfitData, int type, List<AchieveRankModel> achieveRankModels) {
        if (mLayoutStatus != null) {
            // A null list shows the empty state and leaves the adapter's old rows in place. An
            // empty list also shows the empty state but is still passed to setData.
            if (achieveRankModels == null) {
                mLayoutStatus.showEmpty();
            } else {
                if (achieveRankModels.size() == 0) {
                    mLayoutStatus.showEmpty();
                } else {
                    mLayoutStatus.showContent();
                }
                mAdapter.setData(isShowProfitData, type, achieveRankModels);
            }
        }
    }

    @Override
    public void initRefreshData(String dateStr, Integer rangeType, Integer fjdTeamType) {
        presenter.initRefreshData(dateStr, rangeType, fjdTeamType);
    }

    @Override
    public void setNetFail() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // The error text starts the same auto refresh, so tapping it runs a fresh refresh
            // through the presenter.
            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> mLayoutRefresh.autoRefresh());
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            // Ends both animations so that whichever one was running stops.
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    @Override
    public void loadMoreFinish(boolean isfinish) {
        if (mLayoutRefresh != null) {
            // true stops further load-more gestures, and false allows them again.
            mLayoutRefresh.setLoadmoreFinished(isfinish);
        }
    }

    @Override
    public void addMoreData(List<AchieveRankModel> achieveRankModels) {
        mAdapter.addData(achieveRankModels);
    }

    @Override
    public void navigateToOperationActivity(String assessmentMonth, Integer deptId, Integer lookType, String lookTypeId, int type) {
        startActivity(OperationActivity.navigateToOperationActivity(getContext(), assessmentMonth, deptId, lookType, lookTypeId, type));
    }
}
