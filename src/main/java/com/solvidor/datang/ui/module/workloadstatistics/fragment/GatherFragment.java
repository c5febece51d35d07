/*
 * Shows a refreshable ranking summary list whose loading is started from outside. Nothing loads
 * until onModelDetailLoaded hands over a model, which goes to the presenter before the refresh
 * begins. Pull-to-refresh calls presenter.refreshData and load-more is turned off. setRefreshData,
 * setNetFail and stopRefreshOrLoadMore switch the status layout, feed the adapter and end the
 * animation.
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
import com.solvidor.datang.model.entity.GatherRankModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.GatherAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.listener.OnFragmentLoadedListener;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.GatherFragmentContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.GatherFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * @description 排行榜汇总界面
 */
@Deprecated
public class GatherFragment extends FrameFragment implements GatherFragmentContract.View, OnFragmentLoadedListener {

    @BindView(R.id.recycler_gather)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Inject
    GatherAdapter gatherAdapter;
    @Presenter
    @Inject
    GatherFragmentPresenter presenter;

    public GatherFragment() {
    }

    public static GatherFragment newInstance() {
        return new GatherFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gather, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load-more is disabled, so only refresh gestures reach the presenter.
        mRecycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleList.setAdapter(gatherAdapter);
        mLayoutRefresh.setOnRefreshListener(refreshlayout -> presenter.refreshData());
        mLayoutRefresh.setEnableLoadmore(false);
    }

    /**
     * The model is stored before autoRefresh so that the refresh it starts can use it.
     * mLayoutRefresh is used here without a check, so this call must come after the views are
     * bound.
     */
    @Override
    public void onModelDetailLoaded(ManageRangeListModel manageRangeListModel) {
        presenter.setManageRangeListModel(manageRangeListModel);
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void setRefreshData(List<GatherRankModel> gatherRankModels) {
        // A null list shows the empty state and leaves the adapter's old rows in place. An empty
        // list also shows the empty state, but it clears the adapter by being passed on. Any other
        // list shows content.
        if (mLayoutStatus != null) {
            if (gatherRankModels == null) {
                mLayoutStatus.showEmpty();
            } else {
                if (gatherRankModels.size() == 0) {
                    mLayoutStatus.showEmpty();
                } else {
                    mLayoutStatus.showContent();
                }
                gatherAdapter.setData(gatherRankModels);
            }
        }
    }

    @Override
    public void setNetFail() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // The retry on tv_error goes through autoRefresh, which runs the refresh listener and
            // so reaches presenter.refreshData.
            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v ->
                    mLayoutRefresh.autoRefresh()
            );
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The null check covers calls arriving after unbind has cleared the field.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }
}
