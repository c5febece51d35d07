/*
 * Shows a building's selling points as a vertical list. The presenter and adapter are injected,
 * and onCreate sets the layout and attaches the adapter to the RecyclerView. From then on the
 * presenter drives the screen through the contract methods: onDataLoaded replaces the adapter
 * data, and hideOrShowEmptyLayout switches the status layout. Tapping the status layout asks the
 * presenter to load again. Callers build the launch intent with
 * navigateBuildSellingPointListActivity, which carries the building id and an int flag as extras.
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
import com.solvidor.datang.ui.module.newhouse.adapter.BuildSellingPointListAdapter;
import com.solvidor.datang.ui.module.newhouse.model.BuildSellingPointModel;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildSellingPointListContract;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildSellingPointListPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * @description: 楼盘卖点列表
 */
public class BuildSellingPointListActivity extends FrameActivity implements BuildSellingPointListContract.View {

    @Inject
    BuildSellingPointListAdapter mAdapter;

    @BindView(R.id.recycle_list)
    RecyclerView mRecycle;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @Presenter
    @Inject
    BuildSellingPointListPresenter mPresenter;

    public static final String INTENT_PARAMS_BUILD_ID = "INTENT_PARAMS_BUILD_ID";
    public static final String INTENT_PARAMS_FLAG = "INTENT_PARAMS_FLAG";
    /**
     * Status keys understood by hideOrShowEmptyLayout; any other non-null string shows the
     * content.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_selling_point_list);
        // A LinearLayoutManager with no orientation argument lays rows out vertically.
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);
    }

    @Override
    public void setToolbarTitle(String name) {
        setTitle(name);
    }

    @Override
    public void hideOrShowEmptyLayout(String status) {
        // A switch on a String compares with equals, so "status_empty_data" shows the empty view.
        // A null status throws NullPointerException before any case is reached.
        switch (status) {
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                break;
            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                break;
            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void onDataLoaded(List<BuildSellingPointModel> modelList) {
        // The content view is shown before the data is handed over, so an empty list still shows
        // the content layout rather than the empty one.
        mLayoutStatus.showContent();
        mAdapter.flushData(modelList);
    }

    /**
     * The whole status layout is the click target, so a tap on either the empty view or the
     * no-network view reloads through the presenter.
     */
    @OnClick(R.id.layout_status)
    void refreshData() {
        mPresenter.getData();
    }

    /**
     * Only builds the intent, without starting it: buildId goes under INTENT_PARAMS_BUILD_ID and
     * flag under INTENT_PARAMS_FLAG as an int.
     */
    public static Intent navigateBuildSellingPointListActivity(Context context, String buildId, int flag) {
        Intent intent = new Intent(context, BuildSellingPointListActivity.class);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        intent.putExtra(INTENT_PARAMS_FLAG, flag);
        return intent;
    }
}
