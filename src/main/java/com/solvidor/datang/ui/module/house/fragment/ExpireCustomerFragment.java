/*
 * Shows a pull-to-refresh, load-more list of customers and lets the user open one or change a
 * filter type. When the view is created it asks the presenter to set up its parameters, attaches
 * the injected adapter, and subscribes to item clicks once. It also routes refresh and load-more
 * gestures to the presenter and starts an automatic refresh. The presenter then drives the screen
 * through the contract methods: supplying the list, stopping the indicators, switching between
 * content, empty and no-network states, and showing or labelling the filter row. Most of these
 * callbacks check for null views, because unbind sets them back to null.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.ExpireCustomerAdapter;
import com.solvidor.datang.ui.module.house.presenter.ExpireCustomerListContract;
import com.solvidor.datang.ui.module.house.presenter.ExpireCustomerPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 容易过期的客源
 */

public class ExpireCustomerFragment extends FrameFragment implements ExpireCustomerListContract.View {

    /**
     * These are the bundle keys under which newInstance stores the two id strings passed to it.
     */
    public static final String ARGS_BUY_SALE_IDS = "args_buy_sale_ids";
    public static final String ARGS_BUY_RENT_IDS = "args_buy_rent_ids";

    /**
     * ExpireCustomerFragment_MembersInjector fills both fields. They must be set before
     * onViewCreated, which calls into both.
     */
    @Presenter
    @Inject
    ExpireCustomerPresenter presenter;
    @Inject
    ExpireCustomerAdapter adapter;

    /**
     * This flag lives on the fragment, not the view, so it keeps its value when the view is
     * destroyed and inflated again, and a recreated view does not add a second subscription.
     */
    private boolean mItemClickSubscribed;

    @BindView(R.id.recycler_customer_intro)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.lin_customer_type)
    LinearLayout mLinCustomerType;

    /**
     * Passing the ids through setArguments lets Android restore them with the fragment when it is
     * recreated.
     */
    public static ExpireCustomerFragment newInstance(String buySaleIds, String buyRentIds) {
        ExpireCustomerFragment expireCustomerListFragment = new ExpireCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_BUY_SALE_IDS, buySaleIds);
        bundle.putString(ARGS_BUY_RENT_IDS, buyRentIds);
        expireCustomerListFragment.setArguments(bundle);
        return expireCustomerListFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_expire_customer, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initParameter runs before the adapter is attached and before autoRefresh, so the
        // presenter is set up by the time the first refresh reaches refreshData.
        presenter.initParameter();
        //客源推荐列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // A tapped customer opens the detail screen, keyed by its case type and customer id.
        // The adapter outlives the view, so the item click is subscribed only once per fragment.
        if (!mItemClickSubscribed) {
            mItemClickSubscribed = true;
            adapter.getOnItemClick().subscribe(customerInfoModel -> startActivity(CustomerDetailActivity.navigateToCustomerDetail(getContext(), customerInfoModel.getCaseType(),
                    customerInfoModel.getCustomerId())));
        }

        //上下拉刷新事件的
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        //刷新
        mLayoutRefresh.autoRefresh();

    }

    @Override
    public void showCustomerList(List<CustomerInfoModel> customerInfoModels) {
        // The list is passed to the adapter as given. This method does not append it to earlier
        // pages.
        adapter.setCustomerInfoModels(customerInfoModels);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both indicators are finished whichever gesture started them, since the call does not say
        // which one is running. The null check skips the work once unbind has cleared the field.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null)
            mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null)
            mLayoutStatus.showContent();
    }

    @Override
    public void autoRefreshData() {
        if (mLayoutRefresh != null)
            mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showErrorView() {
        // setOnClickListener replaces any earlier retry listener, so repeated errors do not stack
        // handlers. The no-network layout must contain fram_no_net, or findViewById returns null
        // and the call throws.
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            //点击重试按钮,否则无法刷新数据
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
    }

    @Override
    public void showFiltrateView(boolean show) {
        // This method has no null check, unlike the status callbacks, so it may only be called
        // while the view is bound.
        mLinCustomerType.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChooseText(String chooseText) {
        mTvType.setText(chooseText);
    }

    @OnClick(R.id.lin_customer_type)
    public void onViewClicked() {
        // Tapping the filter row only notifies the presenter. The fragment shows the outcome
        // through setChooseText and showFiltrateView.
        presenter.onSelectedFiltrateType();
    }


}
