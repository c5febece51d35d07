/*
 * Shows a pull-to-refresh, load-more list of visit behavior items for the id handed to
 * newInstance, and opens a page for a tapped item. The refresh layout's gestures call the injected
 * presenter, which answers through the contract's view methods: showData fills the adapter, the
 * show methods switch between the list, the empty panel and the error panel, and
 * stopRefreshOrLoadMore ends the spinner. onViewCreated needs the bound views and the injected
 * adapter and presenter to be in place already. setMarginTopHeight lets a host vertically center
 * whichever panel is visible.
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
import com.solvidor.datang.model.entity.VisitCustBehaviorItemModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.SmallVisitRecordAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallVisitRecordContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallVisitRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class SmallVisitRecordFragment extends FrameFragment implements SmallVisitRecordContract.View {

    /**
     * Bundle key for the id stored by newInstance; any code that reads the arguments must use this
     * same key.
     */
    public static String ARGUS_PARAMETER_CUST_ID = "argus_parameter_cust_id";

    @BindView(R.id.recycler_record)
    RecyclerView mRecyclerRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.lin_no_content)
    LinearLayout mLinNoContent;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.lin_no_net)
    LinearLayout mLinNoNet;
    @Inject
    SmallVisitRecordAdapter adapter;
    @Presenter
    @Inject
    SmallVisitRecordPresenter presenter;
    // The adapter outlives the view, so its click handler is subscribed only once.
    private boolean mItemClickSubscribed;

    /**
     * The id travels in the arguments bundle so that it is still there when the system recreates
     * the fragment through its no-argument constructor.
     */
    public static SmallVisitRecordFragment newInstance(int custId) {
        SmallVisitRecordFragment fragment = new SmallVisitRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUS_PARAMETER_CUST_ID, custId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_small_visit_record, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        // onViewCreated runs again each time the view is recreated; without this guard every tap
        // would start one extra activity per recreation.
        if (!mItemClickSubscribed) {
        mItemClickSubscribed = true;
        // Routing order is fixed: a non-empty house detail URL wins, then case type 6, and every
        // other item goes to the store detail screen with its case type, case id and build id. A
        // null item is ignored.
        adapter.getPublishSubject().subscribe((VisitCustBehaviorItemModel custBehaviorItemModel) -> {
            if (custBehaviorItemModel != null) {
                if (!TextUtils.isEmpty(custBehaviorItemModel.getHouseDetailUrl())) {
                    startActivity(WebActivity.navigateToWebActivity(getContext(), custBehaviorItemModel.getHouseDetailUrl()));
                } else if (6 == custBehaviorItemModel.getCaseType()) {
                    startActivity(NewHouseDetailActivity.navigateToNewHouseDetail(getContext(), custBehaviorItemModel.getCaseId()));
                } else {
                    startActivity(SmallStoreDetailActivity.navigateToSmallStoreDetail(getContext(), custBehaviorItemModel.getCaseType(), custBehaviorItemModel.getCaseId(),
                            custBehaviorItemModel.getBuildId(), true));
                }
            }
        });
        }
        mRecyclerRecord.setAdapter(adapter);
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
        // Triggers the first load through onRefresh, so the listener above must already be set;
        // the load runs again on every view recreation.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both gestures are finished because the view is not told which one started the request.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        mLinNoContent.setVisibility(View.VISIBLE);
        mLinNoNet.setVisibility(View.GONE);
        ((TextView) mLinNoContent.findViewById(R.id.tv_no_content)).setText("该客户暂未浏览您的微店和房源");
    }

    @Override
    public void showContentView() {
        // Only this method switches the status view to content; the empty and error methods just
        // toggle the two panels.
        mLayoutStatus.showContent();
        mLinNoContent.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.GONE);
    }

    @Override
    public void showNetWorkError(Throwable e) {
        mLinNoContent.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.VISIBLE);
        // The message goes into a tv_no_content view inside the no-network panel. It is skipped
        // when that view is absent or the fragment is detached, and the cast needs a FrameActivity
        // host.
        TextView textView = (TextView) mLinNoNet.findViewById(R.id.tv_no_content);
        if (textView != null && getActivity() != null) {
            textView.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
        }
    }

    @Override
    public void showErrorView() {
        mLinNoContent.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.VISIBLE);
        // Tapping the error panel retries with a full refresh; setOnClickListener replaces the
        // earlier listener, so repeated errors leave one handler.
        mLinNoNet.setOnClickListener(view -> presenter.refreshData());
    }

    @Override
    public void showData(List<VisitCustBehaviorItemModel> baseItemModels) {
        adapter.setCustBehaviorItemModels(baseItemModels);
    }

    @Override
    public void setLayoutRefresh(boolean isRefresh) {
        // The views are null after unbinding, so a late call from the presenter is ignored instead
        // of failing.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnableRefresh(isRefresh);
        }
    }

    /**
     * Sets the top margin of each visible panel to (height - panelHeight) / 2, which centers it in
     * the given height; for a height of 900 and a 300-pixel panel the margin is 300. A panel
     * taller than height gets a negative margin. The parent must use FrameLayout.LayoutParams.
     */
    public void setMarginTopHeight(int height) {
        if (null != mLinNoContent && mLinNoContent.getVisibility() == View.VISIBLE) {
            // Posting waits until the panel is laid out, so getHeight returns its real height; the
            // null check covers the view being unbound before the post runs.
            mLinNoContent.post(() -> {
                if (null != mLinNoContent) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLinNoContent.getLayoutParams();
                    layoutParams.setMargins(0, (height - mLinNoContent.getHeight()) / 2, 0, 0);
                    mLinNoContent.setLayoutParams(layoutParams);
                }
            });
        }
        if (null != mLinNoNet && mLinNoNet.getVisibility() == View.VISIBLE) {
            mLinNoNet.post(() -> {
                if (null != mLinNoNet) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLinNoNet.getLayoutParams();
                    layoutParams.setMargins(0, (height - mLinNoNet.getHeight()) / 2, 0, 0);
                    mLinNoNet.setLayoutParams(layoutParams);
                }
            });
        }
    }
}
