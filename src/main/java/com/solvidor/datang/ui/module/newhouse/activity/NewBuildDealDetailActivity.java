/*
 * Shows a refreshable, pageable list of new-build deal details. onCreate gives the RecyclerView a
 * linear layout and the injected adapter, then starts an automatic refresh that calls the
 * presenter's getDealDetailList, while pulling up calls onLoadMore. The presenter answers through
 * the contract's view methods. onDealDetailLoaded replaces the list and addDealList appends a
 * page. hideOrShowEmptyLayout switches the status view, and finishLoading stops both the refresh
 * and the load-more indicators.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildDealDetailAdapter;
import com.solvidor.datang.ui.module.newhouse.model.DealDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildDealDetailContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildDealDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 这是 成交详情
 */

public class NewBuildDealDetailActivity extends FrameActivity implements NewBuildDealDetailContract.View{

    @Inject
    @Presenter
    NewBuildDealDetailPresenter mPresenter;
    @BindView(R.id.recycler_list)
    RecyclerView mRecycler;
    @Inject
    NewBuildDealDetailAdapter mAdapter;
    /**
     * Status keys understood by hideOrShowEmptyLayout; any other value falls through to showing
     * the content.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    //空数据状态下显示
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;


    /**
     * Builds an intent with no extras, since the screen loads its list without arguments.
     */
    public static Intent navigateNewBuildDetailActivity(Context context){
        Intent intent = new Intent(context,NewBuildDealDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_build_deal_detail);
        // The bound views are used straight after setContentView, so they must already be bound at
        // this point.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getDealDetailList();
            }
        });
        // Starts the first load through the same listener as a manual pull, so onRefresh runs
        // getDealDetailList.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onDealDetailLoaded(List<DealDetailModel> deals) {
        mLayoutStatus.showContent();
        mLayoutRefresh.finishRefresh();
        mAdapter.flushData(deals);
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
        switch (uiStatus) {
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                // The retry listener is attached again each time the no-network view appears, and
                // it reruns the same automatic refresh as the first load.
                mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> refreshData());
                break;
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                break;
            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void finishLoading() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    /**
     * Tapping the status view or its no-network view retries by starting the same refresh as the
     * first load.
     */
    @OnClick(R.id.layout_status)
    void refreshData() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void addDealList(List<DealDetailModel> deals) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
        }
        mLayoutStatus.showContent();
        mAdapter.addData(deals);
    }
}
