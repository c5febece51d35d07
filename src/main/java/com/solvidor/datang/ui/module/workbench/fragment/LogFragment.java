/*
 * Shows a paged list of log entries for one deal, choosing one of four repository queries from the
 * log type in the arguments. Pull-to-refresh loads page 1 and replaces the list, while load-more
 * asks for the page after currentPageOffset and appends to it. mLogModels holds everything loaded
 * so far and is passed whole to the adapter after each success. currentPageOffset is set when a
 * request starts and stepped back when a response adds nothing or fails, so the next load-more
 * asks for that page again.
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
import com.solvidor.datang.model.entity.LogModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.adapter.LogAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogFragment extends FrameFragment {
    public static final String ARGUS_PARAMS_LOG_TYPE = "argus_params_log_type";
    public static final String ARGUS_PARAMS_DEAL_ID = "intent_result_params_deal_id";
    @Inject
    WorkBenchRepository repository;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycler_log)
    RecyclerView mRecyclerLog;
    @Inject
    LogAdapter adapter;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    private String dealId;
    /**
     * Starts at 1. It can drop to 0 after a failed or empty first page, and the next load-more
     * then asks for page 1.
     */
    private int currentPageOffset = 1, logType;

    /**
     * All entries loaded so far across pages; cleared only when a page-1 request succeeds.
     */
    private List<LogModel> mLogModels = new ArrayList<>();

    /**
     * onViewCreated reads dealId and logType back from these arguments and starts the first load.
     */
    public static LogFragment newInstance(String dealId, int logType) {
        LogFragment fragment = new LogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUS_PARAMS_DEAL_ID, dealId);
        bundle.putInt(ARGUS_PARAMS_LOG_TYPE, logType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract_log, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerLog.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerLog.setAdapter(adapter);
        // Both callbacks do nothing while dealId is null or empty, so no request goes out without
        // a deal.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(dealId)) {
                    getTypeData(currentPageOffset + 1);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!TextUtils.isEmpty(dealId)) {
                    getTypeData(1);
                }
            }
        });
        // The arguments are read after the listener is set and before autoRefresh, so onRefresh
        // already sees dealId; without arguments no load starts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            dealId = bundle.getString(ARGUS_PARAMS_DEAL_ID);
            logType = bundle.getInt(ARGUS_PARAMS_LOG_TYPE);
            mLayoutRefresh.autoRefresh();
        }
    }

    private void getTypeData(int page) {
        Single<List<LogModel>> singleObservable = null;
        // logType values 1 to 4 pick the query; any other value leaves the observable null, and no
        // request is sent.
        switch (logType) {
            case 1:
                singleObservable = repository.getMgrDealNoteList(dealId, page);
                break;
            case 2:
                singleObservable = repository.getMgrDealProcessFianacNoteList(dealId, page);
                break;
            case 3:
                singleObservable = repository.getMgrDealProcessLogList(dealId, page);
                break;
            case 4:
                singleObservable = repository.getMgrDealProfitNoteList(dealId, page);
                break;
        }
        if (singleObservable != null) {
            // Set before the response arrives so that onSuccess can tell a refresh (page 1) from a
            // load-more.
            currentPageOffset = page;
            // The subscription ends at the ON_DESTROY lifecycle event, so no callback is delivered
            // after the fragment is destroyed.
            singleObservable.compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<List<LogModel>>() {
                @Override
                public void onSuccess(List<LogModel> logModels) {
                    super.onSuccess(logModels);
                    stopRefreshOrLoadMore();
                    if (currentPageOffset == 1) {
                        mLogModels.clear();
                    }
                    boolean isHasMoreData = false;
                    // A page counts as new only if at least one of its entries is not already in
                    // the list, judged by LogModel equality. An empty page never counts as new,
                    // because containsAll of an empty list is true.
                    if (!mLogModels.containsAll(logModels)) {
                        mLogModels.addAll(logModels);
                        isHasMoreData = true;
                    }
                    // Example: a load-more for page 3 returns entries already held, so
                    // currentPageOffset goes back from 3 to 2 and the next load-more asks for page
                    // 3 again. An empty first page drops it from 1 to 0.
                    if (!isHasMoreData && currentPageOffset >= 1) {
                        currentPageOffset--;
                    }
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
                    stopRefreshOrLoadMore();
                    // A failed page rolls back the same way, for example from 3 to 2. The error
                    // view appears only when nothing has been loaded; otherwise the earlier
                    // entries stay on screen.
                    if (currentPageOffset >= 1) {
                        currentPageOffset--;
                    }
                    if (mLogModels.size() == 0) showErrorView();
                }
            });
        }
    }

    private void showData(List<LogModel> logModels) {
        adapter.setLogModels(logModels);
    }


    private void stopRefreshOrLoadMore() {
        // The null check skips the calls if the bound view is null when a response arrives.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    private void showEmptyView() {
        if(mLayoutStatus!=null){
            mLayoutStatus.showEmpty();
        }
    }

    private void showContentView() {
        if(mLayoutStatus != null){
            mLayoutStatus.showContent();
        }
    }

    private void showErrorView() {
        if (mLayoutStatus != null){
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network layout retries from page 1.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> getTypeData(1));
        }
    }
}
