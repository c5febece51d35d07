/*
 * Shows company condition entries in a vertical RecyclerView that sits inside a pull-to-refresh
 * layout and a multi-state status view. Pulling to refresh asks the injected presenter to reload,
 * and the presenter answers through the view contract. showCompanyData switches to content and
 * hands the list to the injected adapter. showEmptyView and noNetworkView switch the status view,
 * and loadFinsh stops the refresh indicators. The bound view fields are first read right after
 * setContentView, and the presenter and adapter are read in onCreate and later callbacks.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompanyConditionModel;
import com.solvidor.datang.ui.module.member.adapter.CompanyConditionAdapter;
import com.solvidor.datang.ui.module.member.presenter.CompanyConditionPresenter;
import com.solvidor.datang.ui.module.member.presenter.CompanyconditionContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class CompanyconditionActivity extends FrameActivity implements CompanyconditionContract.View {

    @BindView(R.id.recycler_company_list)
    RecyclerView mRecyclerCompanyList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Inject
    @Presenter
    CompanyConditionPresenter companyConditionPresenter;
    @Inject
    CompanyConditionAdapter conditionAdapter;

    /**
     * Builds an explicit Intent with no extras, so the screen needs no arguments; callers start it
     * themselves.
     */
    public static Intent navigateToCompanyconditionActivity(Context context) {
        return new Intent(context, CompanyconditionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_company_condition);

        mRecyclerCompanyList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached once here and is never replaced, because showCompanyData later
        // pushes new rows into this same instance.
        mRecyclerCompanyList.setAdapter(conditionAdapter);

        // Clears any load-more state before the listener is attached.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads the whole list through the presenter; the refresh indicator stays
                // up until the presenter calls loadFinsh.
                companyConditionPresenter.initailData();
            }
        });
    }

    @Override
    public void showCompanyData(List<CompanyConditionModel> data) {
        // Shows the content state before filling the adapter, so the list is visible when the rows
        // arrive, even after an earlier empty or no-network state.
        mLayoutStatus.showContent();
        conditionAdapter.setData(data);
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void noNetworkView() {
        mLayoutStatus.showNoNetwork();
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void loadFinsh() {
        // Stops both indicators, so this one callback ends a refresh or a load-more, whichever is
        // running.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }
}
