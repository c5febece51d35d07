/*
 * Shows a customer's browsing footprint as a paged list that a presenter fills through the
 * contract's view callbacks. When the view is created, the injected adapter is attached to the
 * RecyclerView. Its item-click stream is subscribed once, to open the matching detail screen, and
 * the refresh layout's pull-to-refresh and load-more gestures are forwarded to the presenter.
 * autoRefresh then starts the first load. The presenter answers with showData,
 * stopRefreshOrLoadMore and one of the empty, content or error views. The empty panel and the
 * no-network panel share one area, and each view method sets which of them is visible.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.FindHouseFootprintAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.FindHouseFootprintContract;
import com.solvidor.datang.ui.module.smallstore.presenter.FindHouseFootprintPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * description: 找房足迹Fragment
 */
public class FindHouseFootprintFragment extends FrameFragment implements FindHouseFootprintContract.View{

    /**
     * Bundle key under which newInstance stores the customer id. It is public and not final, so
     * anything reading the arguments must use this same key.
     */
    public static String ARGUS_PARAMETER_CUST_ID = "argus_parameter_cust_id";

    @BindView(R.id.recycler_record)
    RecyclerView mRecyclerRecord;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.lin_no_content)
    LinearLayout mLinNoContent;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.lin_no_net)
    LinearLayout mLinNoNet;
    /**
     * Receives the refresh and load-more requests from the refresh layout and the retry tap on the
     * error panel.
     */
    @Presenter
    @Inject
    FindHouseFootprintPresenter presenter;
    /**
     * Set on the RecyclerView in onViewCreated; its publish subject emits the footprint item that
     * was clicked.
     */
    @Inject
    FindHouseFootprintAdapter adapter;
    /**
     * Remembers which adapter instance already has a click subscriber, so a recreated view with
     * the same injected adapter does not subscribe twice and open every detail screen twice per
     * click.
     */
    private FindHouseFootprintAdapter mSubscribedAdapter;


    /**
     * Puts the customer id into the arguments bundle, e.g. newInstance(42) stores 42 under
     * ARGUS_PARAMETER_CUST_ID.
     */
    public static FindHouseFootprintFragment newInstance(int custId) {
        FindHouseFootprintFragment fragment = new FindHouseFootprintFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUS_PARAMETER_CUST_ID, custId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_house_footprint, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerRecord.setAdapter(adapter);
        // The fragment and its injected adapter can outlive the view, so onViewCreated may run
        // again with the same adapter; this check keeps it at one subscriber.
        if (mSubscribedAdapter != adapter) {
        mSubscribedAdapter = adapter;
        adapter.getPublishSubject().subscribe(model -> {
            // Routing order: a non-empty detail URL opens the web page; otherwise case type 6
            // opens the new-house detail by house id; anything else opens the small-store detail
            // with case type, house id and build id. For example, an item with an empty URL and
            // case type 6 goes to NewHouseDetailActivity.
            if(!TextUtils.isEmpty(model.getHouseDetailUrl())){
                startActivity(WebActivity.navigateToWebActivity(getContext(), model.getHouseDetailUrl()));
            }else if(6 == model.getCaseType()){
                startActivity(NewHouseDetailActivity.navigateToNewHouseDetail(getContext(),model.getHouseId()));
            }else if(!TextUtils.isEmpty(model.getHouseDetailUrl())){
                startActivity(WebActivity.navigateToWebActivity(getContext(), model.getHouseDetailUrl()));
            }else {
                startActivity(SmallStoreDetailActivity.navigateToSmallStoreDetail(getContext(), model.getCaseType(), model.getHouseId(), model.getBuildId(),true));
            }
        });
        }
        // Both gestures go straight to the presenter, and the layout's spinner keeps running until
        // the presenter calls stopRefreshOrLoadMore.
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
        // autoRefresh fires onRefresh, so the first load goes through the same presenter path as a
        // manual pull-to-refresh.
        mLayoutRefresh.autoRefresh();
    }


    @Override
    public void stopRefreshOrLoadMore() {
        // The presenter uses this one call after either kind of load, so both the load-more and
        // the refresh animations are ended.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        // Hides the network panel so that only the empty panel is visible, then sets its fixed
        // message.
        mLinNoContent.setVisibility(View.VISIBLE);
        mLinNoNet.setVisibility(View.GONE);
       ((TextView)mLinNoContent.findViewById(R.id.tv_no_content)).setText("该客户暂未浏览您的微店和房源");
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
        mLinNoContent.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.GONE);
    }

    @Override
    public void showNetWorkError(Throwable e) {
        mLinNoContent.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.VISIBLE);
        // The message view is looked up inside the no-network panel by the id tv_no_content. If it
        // is missing or the fragment is detached, the panel is still shown but keeps its previous
        // text.
        TextView tvError = (TextView) mLinNoNet.findViewById(R.id.tv_no_content);
        if(tvError != null && getActivity() != null){
            tvError.setText(((FrameActivity)getActivity()).analysisExceptionMessage(e));
        }
    }

    @Override
    public void showErrorView() {
        mLinNoContent.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.VISIBLE);
        // Turns the whole panel into a retry button that re-runs refreshData; each call replaces
        // the earlier listener.
        mLinNoNet.setOnClickListener(view -> presenter.refreshData());
    }

    @Override
    public void showData(List<FootPrintModel.FootPrintItemModel> models) {
        // Passes the presenter's list on unchanged; whether it replaces or appends to the rows is
        // decided by the adapter.
        adapter.setPrintModels(models);
    }

    @Override
    public void setLayoutRefresh(boolean refresh) {
        // Lets the presenter switch pull-to-refresh on or off, for example when there is nothing
        // to reload.
        mLayoutRefresh.setEnableRefresh(refresh);
    }

    /**
     * Vertically centres whichever panel is visible within an area of the given height by setting
     * its top margin to (height - panelHeight) / 2. For example, height 800 and panel height 200
     * give a margin of 300. The work is posted so the height is read after layout, and the posted
     * null checks cover a view unbound in the meantime. A hidden panel is left alone, and a panel
     * taller than height gets a negative margin.
     */
    public void setMarginTopHeight(int height) {
        if (mLinNoContent != null && mLinNoContent.getVisibility()==View.VISIBLE) {
            mLinNoContent.post(() -> {
                if (mLinNoContent == null) return;
                // The cast requires the panel's parent to be a FrameLayout; any other parent type
                // throws ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLinNoContent.getLayoutParams();
                layoutParams.setMargins(0, (height - mLinNoContent.getHeight()) / 2, 0, 0);
                mLinNoContent.setLayoutParams(layoutParams);
            });
        }
        if (mLinNoNet != null && mLinNoNet.getVisibility()==View.VISIBLE) {
            mLinNoNet.post(() -> {
                if (mLinNoNet == null) return;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLinNoNet.getLayoutParams();
                layoutParams.setMargins(0, (height - mLinNoNet.getHeight()) / 2, 0, 0);
                mLinNoNet.setLayoutParams(layoutParams);
            });
        }
    }

}
