/*
 * Shows the follow-up log entries for one deal as a paged list with pull-to-refresh and load-more,
 * and switches a status view between content, empty and no-network states. newInstance stores the
 * deal id and type as arguments. onViewCreated reads them back and starts an automatic refresh.
 * Refresh and load-more both go through getTypeData with a 1-based page number. currentPageOffset
 * is shared between each request and its callbacks: it is set before a request, compared when the
 * reply arrives, and stepped back when a page adds nothing or fails. A CompatTrackRefreshEvent on
 * the default EventBus also reloads from page 1, from onViewCreated until onDestroy.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.CompatTrackLogModel;
import com.solvidor.datang.model.event.CompatTrackRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.adapter.CompatTrackLogAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跟进记录
 */

public class CompatTrackLogFragment extends FrameFragment {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String ARGUS_PARAMS_DEAL_ID  = "intent_result_params_deal_id";
    public static final String ARGUS_PARAMS_LOG_TYPE = "argus_params_log_type";


    /**
     * The injected adapter receives the whole accumulated list through showData after every
     * non-empty result.
     */
    @Inject
    CompatTrackLogAdapter adapter;//适配器
    @BindView(R.id.recycler_log)
    RecyclerView mRecyclerLog;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @Inject
    WorkBenchRepository repository;
    /**
     * While this is null or empty, the refresh and load-more callbacks do nothing, so the list is
     * never requested.
     */
    private String dealId;//交易id
    /**
     * For example, after page 1 loads, load-more requests page 2. If page 2 adds nothing, this
     * drops back to 1, so the next load-more asks for page 2 again.
     */
    private int currentPageOffset = 1;//加载的页码
    private int logType;//日志类型
    /**
     * Entries gathered across pages. This list is cleared only when a current page-1 reply
     * arrives.
     */
    private List<CompatTrackLogModel.ListBean> mLogModels = new ArrayList<>();

    /**
     * Keeps the deal id and type in the fragment arguments rather than in fields, so onViewCreated
     * can read them from getArguments.
     */
    public static CompatTrackLogFragment newInstance(String dealId, int type) {
        CompatTrackLogFragment fragment = new CompatTrackLogFragment();
        Bundle args = new Bundle();
        args.putString(ARGUS_PARAMS_DEAL_ID, dealId);
        args.putInt(ARGUS_PARAMS_LOG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contract_log, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for the same fragment instance. EventBus throws if an
        // already registered subscriber registers again, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecyclerLog.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerLog.setAdapter(adapter);
        // The listener is installed before the arguments are read. Each callback therefore checks
        // dealId itself.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(dealId)) {
                    // Load-more asks for the page after the last one requested.
                    getTypeData(currentPageOffset + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(dealId)) {
                    // Refresh always restarts at page 1. The existing entries are replaced only
                    // when that reply arrives.
                    getTypeData(1);
                }
            }
        });
        // Without arguments there is no automatic load, and dealId stays null, so later pull
        // gestures also do nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            dealId = bundle.getString(ARGUS_PARAMS_DEAL_ID);
            logType = bundle.getInt(ARGUS_PARAMS_LOG_TYPE);
            // autoRefresh shows the refresh spinner and fires onRefresh above, which loads page 1.
            mLayoutRefresh.autoRefresh();
        }
    }

    /**
     * The page number is recorded as current before the request, so a later call overrides it. For
     * example, if load-more asks for page 2 and a refresh then asks for page 1 before either
     * reply, the page-2 reply is dropped on arrival.
     */
    private void getTypeData(int pageOffset) {
        this.currentPageOffset = pageOffset;
        // The subscription is bound to ON_DESTROY, so no callback touches the fragment after it is
        // destroyed.
        repository.getDealTrack(dealId, pageOffset)
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<CompatTrackLogModel>() {
                    @Override
                    public void onSuccess(CompatTrackLogModel logModels) {
                        super.onSuccess(logModels);
                        // A result for a page no longer current is dropped.
                        if (pageOffset != currentPageOffset) {
                            return;
                        }
                        // Both spinners are stopped on every current result, whichever of refresh
                        // or load-more started it.
                        stopRefreshOrLoadMore();
                        // A page-1 reply replaces the list instead of appending to it.
                        if (currentPageOffset == 1) {
                            CompatTrackLogFragment.this.mLogModels.clear();
                        }
                        boolean isHasMoreData = false;
                        // This relies on ListBean equality. A page whose entries are all already
                        // shown counts as no new data, and so does an empty page, because
                        // containsAll of an empty list is true.
                        if (!mLogModels.containsAll(logModels.getList())) {
                            mLogModels.addAll(logModels.getList());
                            isHasMoreData = true;
                        }
                        // For example, a page 3 that repeats shown entries sets this back to 2, so
                        // the next load-more retries page 3. An empty page 1 sets it to 0, so
                        // load-more then asks for page 1.
                        if (!isHasMoreData && currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The empty state depends on the accumulated list, not on this page alone.
                        if (mLogModels.size() == 0) {
                            showEmptyView();
                        } else {
                            showData(mLogModels);
                            showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures of requests that have since been superseded are ignored in the
                        // same way as stale successes.
                        if (pageOffset != currentPageOffset) {
                            return;
                        }
                        stopRefreshOrLoadMore();
                        // The failed page is stepped back so that the next load-more requests it
                        // again. Entries already shown stay visible.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The no-network view replaces the list only when nothing has been loaded
                        // yet.
                        if (mLogModels.size() == 0) {
                            showErrorView();
                        }
                    }
                });
    }

    private void showData(List<CompatTrackLogModel.ListBean> mLogModels) {
        adapter.setLogModels(mLogModels);
    }

    /**
     * The bound views are set to null by unbind, so this guard covers replies that arrive after
     * the view is gone.
     */
    private void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    private void showEmptyView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    private void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    /**
     * Each call sets a fresh listener on fram_no_net inside the no-network layout. A tap reloads
     * page 1 through the same stale-reply checks.
     */
    private void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> getTypeData(1));
        }
    }

    /**
     * Delivered on the main thread. The event reuses the autoRefresh path, so the list reloads
     * from page 1 exactly as on a pull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(CompatTrackRefreshEvent compatTrackRefreshEvent) {
        mLayoutRefresh.autoRefresh();
    }

    /**
     * Unregistering here pairs with the registration in onViewCreated and stops events reaching a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
