/*
 * Shows a refreshable list of visitor records and turns taps on a row into chats, a
 * customer-detail screen or a phone choice. onCreate wires three adapter event streams and the
 * pull-to-refresh listener; loading is left to the presenter, which answers through the
 * LiveFanseListContract.View methods below. Every place that needs a chat account builds it from
 * the customer id with one rule: keep it when it already contains "uu_", ignoring case, else
 * prefix "uu_".
 */
package com.solvidor.datang.ui.module.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.VisitCustListItemModel;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.live.adapter.LiveFanseListAdapter;
import com.solvidor.datang.ui.module.live.presenter.LiveFanseListContract;
import com.solvidor.datang.ui.module.live.presenter.LiveFanseListPresenter;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.solvidor.datang.ui.module.smallstore.widget.ChoosePhoneDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class LiveFanseListActivity extends FrameActivity implements LiveFanseListContract.View{

    @Inject
    LiveFanseListAdapter adapter;
    @Inject
    SessionHelper sessionHelper;
    @BindView(R.id.recycler_record)
    RecyclerView mRecyclerRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @Inject
    @Presenter
    LiveFanseListPresenter presenter;

    /**
     * Builds a bare explicit intent for this activity with no extras; the caller starts it.
     */
    public static Intent navigationToSmallStoreVisitorListActivity(Context from) {
        Intent intent = new Intent(from, LiveFanseListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views used below must exist in activity_small_store_vistor.
        setContentView(R.layout.activity_small_store_vistor);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        // Chat taps open a store P2P session; a custId of 1024 becomes account "uu_1024", while
        // "UU_7" stays "UU_7" because the check lowercases first. The raw custId is passed too.
        adapter.getPublishSubjectIm().subscribe(model -> sessionHelper.startP2PSessionForStore(this, String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ? String.valueOf(model.getCustId()) : "uu_" + model.getCustId(), model.getCustId(), true));
        adapter.getPublishSubjectTop().subscribe(model -> startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(this, model.getCustId())));
        // The phone tap is handed to the presenter instead of opening a dialog here;
        // showChoosePhoneDialog is the matching callback.
        adapter.getOnPhoneClick().subscribe(model -> presenter.onPhoneClick(model));
        mRecyclerRecord.setAdapter(adapter);
        // Both gestures only ask the presenter for data; the spinners stay until
        // stopRefreshOrLoadMore is called.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows on every return to the screen so changes made elsewhere show without a
        // reload; the null check covers a missing adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Finishes both animations whatever started, so the presenter needn't say which one it began.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    /**
     * Shows the no-network state but swaps its text for the message worked out from the exception;
     * the null check covers a status layout without tv_no_content.
     */
    @Override
    public void showNetWorkError(Throwable e) {
        mLayoutStatus.showNoNetwork();
        TextView tvError = mLayoutStatus.findViewById(R.id.tv_no_content);
        if (tvError != null) {
            tvError.setText(analysisExceptionMessage(e));
        }
    }

    /**
     * Same no-network state with its own text; tapping fram_no_net retries with a full refresh.
     * Each call replaces the earlier listener.
     */
    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> {
            presenter.refreshData();
        });
    }

    /**
     * Gives the adapter the whole list; paging is left to the presenter and adapter.
     */
    @Override
    public void showData(List<VisitCustListItemModel> models) {
        adapter.setVisitCustList(models);
    }

    @Override
    public void startAvChat(VisitCustListItemModel model) {
        // Same "uu_" account rule as the chat tap; the two 1 arguments are passed unchanged.
        IMAVChatActivity.navigateToAvchat(this, String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ? String.valueOf(model.getCustId()) : "uu_" + model.getCustId(), 1, 1);
    }

    @Override
    public void showChoosePhoneDialog(EntrustRepository entrustRepository, CaseRepository caseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils, VisitCustListItemModel model) {
        // The repositories come from the caller rather than this activity's fields; the account id
        // uses the same "uu_" rule and the phone is passed unchanged.
        ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(this,
                entrustRepository,
                caseRepository,
                commonRepository,
                companyParameterUtils,
                String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ? String.valueOf(model.getCustId()) : "uu_" + model.getCustId(),
                model.getCustPhone());
        choosePhoneDialog.show();
    }
}
