/*
 * Shows a pull-to-refresh, page-by-page list of train discounts and hands all loading and
 * navigation decisions to an injected presenter. onViewCreated connects the pieces: item clicks go
 * from the adapter's subject to the presenter, and refresh and load-more gestures become presenter
 * calls. An automatic refresh then starts the first load. The contract callbacks switch the status
 * view between content, empty and no-network and always stop both indicators. Both injected fields
 * must be set before onViewCreated runs, because it uses them straight away.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.TrainDiscountListModel;
import com.solvidor.datang.ui.module.member.activity.TrainDiscountDetailsActivity;
import com.solvidor.datang.ui.module.member.adapter.DiscountListAdapter;
import com.solvidor.datang.ui.module.member.presenter.TrainDiscountContract;
import com.solvidor.datang.ui.module.member.presenter.TrainDiscountPresenter;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class TrainDiscountFragment extends FrameFragment implements TrainDiscountContract.View {

    /**
     * Argument key under which getInstance stores the discount type.
     */
    public static final String DISCOUNT_TYPE = "DISCOUNT_TYPE";
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    /**
     * Serves both as the list adapter and as the source of item-click events forwarded to the
     * presenter.
     */
    @Inject
    DiscountListAdapter discountListAdapter;
    @Inject
    @Presenter
    TrainDiscountPresenter presenter;

    /**
     * The discount type travels in the arguments bundle rather than a field, so the framework can
     * restore it when it recreates the fragment.
     */
    public static TrainDiscountFragment getInstance(String discountType) {
        TrainDiscountFragment fragment = new TrainDiscountFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DISCOUNT_TYPE, discountType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.train_discount_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView.setAdapter(discountListAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.addItemDecoration(new SpaceItemDecoration(20));
        // Each clicked ListBean is forwarded to the presenter, which decides whether to open
        // details.
        discountListAdapter.getPublishSubject().subscribe(listBean -> presenter.onItemClick(listBean));
        // Load-more asks the presenter for the next page and refresh asks it to reload from the
        // start; neither touches the adapter directly.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshHouseList();
            }
        });
        // autoRefresh shows the header and fires onRefresh, so the first load takes the same path
        // as a manual pull, e.g. opening the screen calls presenter.refreshHouseList once.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showData(List<TrainDiscountListModel.ListBean> list, String couponType) {
        mLayoutStatus.showContent();
        // The coupon type is passed along with the items so the adapter can render them for that
        // type.
        discountListAdapter.setData(list, couponType);
        // Both indicators are stopped because this callback cannot tell whether a refresh or a
        // load-more produced the data.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmpty() {
        mLayoutStatus.showEmpty();
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // The retry listener is set again on every error and replaces any earlier one; tapping it
        // runs autoRefresh, which leads to refreshHouseList again.
        mLayoutStatus.findViewById(R.id.tv_error)
                .setOnClickListener(v -> mLayoutRefresh.autoRefresh());
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void navigateToDetail(String couponId) {
        // Only the coupon id is handed to the detail screen's intent factory.
        startActivity(TrainDiscountDetailsActivity.navigateToTrainDiscountDetails(getActivity(), couponId));
    }

}
