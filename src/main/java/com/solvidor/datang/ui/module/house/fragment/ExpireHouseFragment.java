/*
 * Shows a pull-to-refresh, load-more list of expiring houses and hands every data decision to an
 * injected presenter through the ExpireHouseListContract.View callbacks. onViewCreated sets things
 * up in order: it prepares the presenter, attaches the adapter, routes item taps to the detail
 * screen, and forwards refresh and load-more gestures to the presenter. It then starts an
 * automatic refresh, which makes the first request. The presenter answers by pushing the list,
 * ending the refresh animation and switching between content, empty and no-network states. It also
 * controls the filter row, whose taps go back to the presenter.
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
import com.solvidor.datang.ui.module.buildingrule.model.HouseModel;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.ExpireHouseListAdapter;
import com.solvidor.datang.ui.module.house.presenter.ExpireHouseListContract;
import com.solvidor.datang.ui.module.house.presenter.ExpireHousePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 房源到期列表fragment
 */
public class ExpireHouseFragment extends FrameFragment implements ExpireHouseListContract.View {


    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerView;

    /**
     * Switches the area between list content, an empty page and a no-network page, as the
     * presenter directs.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.lin_house_type)
    LinearLayout mLinHouseType;

    //二手房
    public static final String ARGS_SALE_IDS = "args_sale_ids";

    //租赁
    public static final String ARGS_LEASE_IDS = "args_lease_ids";

    /**
     * The presenter behind every list load; this fragment only forwards gestures and clicks to it.
     */
    @Inject
    @Presenter
    ExpireHousePresenter presenter;

    @Inject
    ExpireHouseListAdapter houseListAdapter;

    private boolean mItemClickSubscribed;

    public static final String ARGS_CASE_TYPE = "args_case_type";

    /**
     * Both ids go into the fragment arguments under the ARGS_SALE_IDS and ARGS_LEASE_IDS keys.
     * Either may be null, since Bundle.putString accepts null values.
     */
    public static ExpireHouseFragment newInstance(String saleIds, String leaseIds) {
        ExpireHouseFragment fragment = new ExpireHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ExpireHouseFragment.ARGS_SALE_IDS, saleIds);
        bundle.putString(ExpireHouseFragment.ARGS_LEASE_IDS, leaseIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_expire, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before autoRefresh below, so the presenter is ready when the first refreshData call
        // arrives.
        presenter.initParameter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(houseListAdapter);
        // Opening the detail screen needs both the case type and the case id of the tapped item.
        // The adapter outlives the view, so the item click is subscribed only once per fragment.
        if (!mItemClickSubscribed) {
            mItemClickSubscribed = true;
            houseListAdapter.getOnItemClick().subscribe(houseModel -> {
                startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(), houseModel.getCaseType(), houseModel.getCaseId()));
            });
        }
        // Pull-down maps to refreshData and pull-up maps to loadMoreData; the presenter decides
        // the paging.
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
        // Shows the refresh header and fires onRefresh, so the first page loads without a user
        // gesture.
        mLayoutRefresh.autoRefresh();
    }


    @Override
    public void showHouseList(List<HouseModel> houseList) {
        houseListAdapter.setData(houseList);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // The presenter may answer after the bindings are cleared, when this field is null; the
        // check turns such late calls into no-ops.
        if (mLayoutRefresh != null){
            // Both finishes are called because the fragment does not track whether a refresh or a
            // load-more is running.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void autoRefreshData() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // The retry listener is set again on every error display; tapping the no-network frame
            // reloads from the first page through refreshData.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
    }

    @Override
    public void showFiltrateView(boolean show) {
        // GONE also removes the row from layout, so the list moves up when filtering is hidden.
        mLinHouseType.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChooseText(String chooseText) {
        mTvType.setText(chooseText);
    }

    @OnClick(R.id.lin_house_type)
    public void onViewClicked() {
        presenter.onSelectedFiltrateType();
    }
}
