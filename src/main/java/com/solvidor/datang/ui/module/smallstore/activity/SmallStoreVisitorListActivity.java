/*
 * Shows a visitor list for the small store with pull-to-refresh and load-more, and routes row
 * actions to chat, detail or phone handling. onCreate subscribes to the injected adapter's three
 * event streams. A message tap opens a chat session, a top tap opens the customer detail screen,
 * and a phone tap goes to the presenter. Refresh and load-more gestures also call the presenter,
 * which reports back through the contract's View methods to fill the list, switch between empty,
 * content and error states, and stop the refresh indicators.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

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
import com.solvidor.datang.ui.module.smallstore.adapter.SmallStoreVisitorListAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreVisitorListContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallVisitListPresenter;
import com.solvidor.datang.ui.module.smallstore.widget.ChoosePhoneDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class SmallStoreVisitorListActivity extends FrameActivity implements SmallStoreVisitorListContract.View {

    @Inject
    SmallStoreVisitorListAdapter adapter;
    @BindView(R.id.recycler_record)
    RecyclerView mRecyclerRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @Presenter
    @Inject
    SmallVisitListPresenter presenter;
    @Inject
    SessionHelper sessionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are used on the next line, so they must be assigned by the time
        // setContentView returns.
        setContentView(R.layout.activity_small_store_vistor);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        // The chat account comes from the lower-cased custId text: if it contains "uu_" the
        // original text is kept, otherwise "uu_" is prepended. For example, 1024 becomes
        // "uu_1024", and "UU_77" stays "UU_77" with its case unchanged. The same rule is repeated
        // in startAvChat and showChoosePhoneDialog.
        adapter.getPublishSubjectIm().subscribe(model -> sessionHelper.startP2PSessionForStore(SmallStoreVisitorListActivity.this, String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ? String.valueOf(model.getCustId()) : "uu_" + model.getCustId(), model.getCustId(), true));
        // The detail screen receives the raw custId, without the "uu_" prefix used for chat.
        adapter.getPublishSubjectTop().subscribe(model -> startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(this, model.getCustId())));
        // The activity does not handle the call itself; it hands the whole row model to the
        // presenter.
        adapter.getOnPhoneClick().subscribe(model -> presenter.onPhoneClick(model));
        mRecyclerRecord.setAdapter(adapter);
        // Both gestures only notify the presenter; the spinners keep running until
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
        // Redraws the current rows on return to the screen, without fetching data again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Ends both the load-more and the refresh indicator, so one callback works whichever
        // gesture started the request.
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

    @Override
    public void showNetWorkError(Throwable e) {
        mLayoutStatus.showNoNetwork();
        // The error text is set only if the status layout's current views contain tv_no_content;
        // otherwise the default text stays.
        TextView tvError = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
        if (tvError != null) {
            tvError.setText(analysisExceptionMessage(e));
        }
    }

    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // Tapping the no-network frame retries with a full refresh; each call sets a new listener,
        // which replaces the earlier one.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
    }

    @Override
    public void showData(List<VisitCustListItemModel> models) {
        adapter.setVisitCustList(models);
    }

    @Override
    public void startAvChat(VisitCustListItemModel model) {
        // The same "uu_" prefix rule as the message tap in onCreate gives the account to call.
        IMAVChatActivity.navigateToAvchat(this, String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ? String.valueOf(model.getCustId()) : "uu_" + model.getCustId(), 1, 1);
    }

    @Override
    public void showChoosePhoneDialog(EntrustRepository entrustRepository, CaseRepository caseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils, VisitCustListItemModel model) {
        // The dialog receives the prefixed chat account together with the raw phone number from
        // the row.
        ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(this, entrustRepository, caseRepository, commonRepository, companyParameterUtils, String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ? String.valueOf(model.getCustId()) : "uu_" + model.getCustId(), model.getCustPhone());
        choosePhoneDialog.show();
    }

    /**
     * The intent carries no extras, so the screen gets all its data through the presenter.
     */
    public static Intent navigationToSmallStoreVisitorListActivity(Context from) {
        return new Intent(from, SmallStoreVisitorListActivity.class);

    }
}
