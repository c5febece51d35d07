/*
 * Shows the people who can see a work-circle post in a five-column grid, and hands the initial
 * load, pull-to-refresh and load-more to the injected presenter. The presenter answers through the
 * contract's View methods, which fill the adapter and switch the status view between content,
 * empty and no-network layouts. Callers open the screen with navigateToVisiblePersonActivity,
 * which puts the post id under the WORKID extra; the code shown here never reads that extra back.
 * onCreate sets the layout, then builds the grid and the refresh listener, and only then asks the
 * presenter for data.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.work_circle.adapter.VisiblePersonAdapter;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;
import com.solvidor.datang.ui.module.work_circle.presenter.RecReadVisiblePersonContract;
import com.solvidor.datang.ui.module.work_circle.presenter.RecReadVisiblePersonPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 可见人
 */
public class VisiblePersonActivity extends FrameActivity implements RecReadVisiblePersonContract.View {

    /**
     * Intent extra key for the post id; whatever reads the id must use this same key.
     */
    public final static String WORKID = "workId";


    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Filled by VisiblePersonActivity_MembersInjector.injectMPresenter, which writes the field
     * directly, so it must stay non-private.
     */
    @Inject
    @Presenter
    RecReadVisiblePersonPresenter mPresenter;
    @Inject
    VisiblePersonAdapter mAdapter;

    public static void navigateToVisiblePersonActivity(Context context, String workId){
        Intent intent = new Intent(context, VisiblePersonActivity.class);
        intent.putExtra(WORKID,workId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_visible_person);

        initRecyclerView();

        // Both callbacks only forward to the presenter, so the refresh or load-more indicator
        // stays up until the presenter calls stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        });

        // Runs after the listener is attached, so an autoRefreshData callback from the presenter
        // reaches onRefresh.
        mPresenter.initData();
    }

    private void initRecyclerView(){
        // Five items per row, filled row by row; for example, 12 people give rows of 5, 5 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void stopRefreshOrLoadMore() {
        // The null checks make late presenter callbacks do nothing when the bound view is absent.
        if(mLayoutRefresh != null){
            // Calls both finish methods, so one call ends whichever gesture started the load.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if(mLayoutStatus != null){
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showData(List<VisiblePersonModel> visiblePersonModels) {
        mAdapter.setList(visiblePersonModels);
    }

    @Override
    public void showContentView() {
        if(mLayoutStatus != null){
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if(mLayoutStatus != null){
            // Every error is shown with the status view's no-network layout, whatever its cause.
            mLayoutStatus.showNoNetwork();
        }
    }

    @Override
    public void autoRefreshData() {
        if(mLayoutRefresh != null){
            // autoRefresh fires the onRefresh listener set in onCreate, so the presenter's
            // refreshData runs just as it does for a manual pull.
            mLayoutRefresh.autoRefresh();
        }
    }
}
