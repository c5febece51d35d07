/*
 * Shows a paged, pull-to-refresh list of car history items and passes every user action to the
 * injected presenter. onCreate binds the views, sends the refresh and load-more gestures to the
 * presenter, attaches the adapter and starts the first refresh. The presenter answers through the
 * contract callbacks onDataLoaded, addCarHistory, hideOrShowEmptyLayout and
 * call2FreeCarServiceFinishActivity. The adapter and presenter fields are filled by
 * CarHistoryActivity_MembersInjector.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.didicar.adapter.CarHistoryAdapter;
import com.solvidor.datang.ui.module.didicar.model.CarHistoryBean;
import com.solvidor.datang.ui.module.didicar.presenter.CarHistoryContract;
import com.solvidor.datang.ui.module.didicar.presenter.CarHistoryPresenter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class CarHistoryActivity extends FrameActivity implements CarHistoryContract.View {
    /**
     * Extra keys under which call2CarHistoryActivity stores the customer model and the phone
     * number.
     */
    public static final String INTENT_PARAMS_USER_PHONE = "INTENT_PARAMS_USER_PHONE";
    public static final String PARAMETER_INTENT_COMMONCUSTOMERBEAN = "parameter_intent_customer_bean";
    /**
     * Status values that hideOrShowEmptyLayout recognises; any other string makes it show the list
     * content.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @Inject
    CarHistoryAdapter mAdapter;
    @Inject
    @Presenter
    CarHistoryPresenter mPresenter;

    /**
     * Builds the intent for this screen but does not start it; the caller passes the result to
     * startActivity.
     */
    public static Intent call2CarHistoryActivity(@NonNull Context context, NewBuildCustListVO mHouseModel,String phone) {
        Intent intent = new Intent(context, CarHistoryActivity.class);
        intent.putExtra(PARAMETER_INTENT_COMMONCUSTOMERBEAN, mHouseModel);
        intent.putExtra(INTENT_PARAMS_USER_PHONE,phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_history);
        // This must run before the listener and adapter lines below, because the bound view fields
        // stay null until it does.
        ButterKnife.bind(this);
        // Pulling down reloads through getCarHistory, and pulling up asks the presenter for the
        // next page.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getCarHistory();
            }
        });

        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mAdapter);
        // Taps on items reach the presenter through the adapter's click stream, and the presenter
        // may answer by calling call2FreeCarServiceFinishActivity.
        mAdapter.getOnItemClick().subscribe(itemBean -> mPresenter.onItemClick(itemBean));
        // This starts the refresh animation and fires onRefresh, so the first load takes the same
        // path as a manual pull.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onDataLoaded(List<CarHistoryBean.ItemBean> list) {
        finishLoading();
        // Refresh results go to flushData, while load-more pages go to addHistoryData in
        // addCarHistory.
        mAdapter.flushData(list);
    }

    @Override
    public void addCarHistory(List<CarHistoryBean.ItemBean> list) {
        // This guards against view fields that the binding's unbind has already set to null.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
        }
        mAdapter.addHistoryData(list);
    }

    @OnClick(R.id.layout_status)
    void onLatoutStatusClick() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        // The spinner stops before the status view changes. A null uiStatus throws
        // NullPointerException from the string switch.
        finishLoading();
        switch (uiStatus) {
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
    public void finishLoading() {
        if (mLayoutRefresh != null) {
            // Both indicators are ended, so callers need not know whether a pull-down or a pull-up
            // started the load.
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    @Override
    public void call2FreeCarServiceFinishActivity(NewBuildCustListVO listVO, String orderId) {
        startActivity(FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(this, listVO, orderId, true));
    }
}
