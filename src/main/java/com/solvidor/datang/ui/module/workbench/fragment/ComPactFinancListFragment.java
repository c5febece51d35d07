/*
 * Shows one list of finance records for a contract in a pull-to-refresh RecyclerView and forwards
 * user actions to the injected presenter. Refresh pulls, the add button, adapter row events and
 * returned activity results all go to the presenter. Results come back through the
 * ComPactFinancListContract.View methods. Both navigate methods open AddPaymentActivity with the
 * same request code, so its result returns through onActivityResult to the presenter.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.activity.AddPaymentActivity;
import com.solvidor.datang.ui.module.workbench.adapter.ComPactFinancAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.presenter.ComPactFinancListContract;
import com.solvidor.datang.ui.module.workbench.presenter.ComPactFinancListPresenter;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Deprecated
public class ComPactFinancListFragment extends FrameFragment implements ComPactFinancListContract.View, OnCompactDetailLoadedListener {

    /**
     * Argument keys for the audit config list, the finance type string and the contract model.
     */
    public static final String INTENT_PARAMS_CONFIG = "INTENT_PARAMS_CONFIG";
    public static final String INTENT_PARAMETER_FINANCTYPE = "INTENT_PARAMETER_FINANCTYPE";
    public static final String INTENT_PARAMETER_COMPACT_MODEL = "INTENT_PARAMETER_COMPACT_MODEL";
    /**
     * Request code used for both AddPaymentActivity launches.
     */
    public static final int INTENT_PARES_FINANC_UPDATE = 1;
    @Inject
    @Presenter
    ComPactFinancListPresenter mPresenter;
    @Inject
    ComPactFinancAdapter mFinancAdapter;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.bn_add)
    CommonShapeButton mBnAdd;
    @BindView(R.id.tv_commission_tips)
    TextView mTvCommissionTips;
    /**
     * Set once the adapter's subjects have been subscribed. It lives on the fragment, so it
     * outlasts views that are destroyed and recreated.
     */
    private boolean mAdapterSubscribed;

    /**
     * Stores the three inputs as arguments so that they are restored along with the fragment.
     */
    public static ComPactFinancListFragment newInstance(CompactDetailInfoModel compactDetailInfoModel, String type, ArrayList<AuditConfigModel> auditConfigModelList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMETER_COMPACT_MODEL, compactDetailInfoModel);
        bundle.putString(INTENT_PARAMETER_FINANCTYPE, type);
        bundle.putParcelableArrayList(INTENT_PARAMS_CONFIG, auditConfigModelList);
        ComPactFinancListFragment financListFragment = new ComPactFinancListFragment();
        financListFragment.setArguments(bundle);
        return financListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compact_financ_list_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load-more is switched off, so only a pull-down refresh matters, and it reloads the list
        // through the presenter.
        mLayoutRefresh.setLoadmoreFinished(true);
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadFinancList();
            }
        });

        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerHouseIntro.setAdapter(mFinancAdapter);


        // The adapter is injected once per fragment, so its subscriptions persist when the view is
        // recreated. Without this guard, each recreation would add another subscriber, and every
        // adapter event would reach the presenter more than once.
        if (mAdapterSubscribed) {
            return;
        }
        mAdapterSubscribed = true;
        // Auditor-inversion events pass status 0 and auditor events pass status 1 to
        // updateProcessFinancStatus. Payment and item events go to their own presenter methods
        // with the row model.
        mFinancAdapter.getAuditorInversionSubject().subscribe(proFianclistBean -> mPresenter.updateProcessFinancStatus(0, proFianclistBean));
        mFinancAdapter.getAuditorSubject().subscribe(proFianclistBean -> mPresenter.updateProcessFinancStatus(1, proFianclistBean));
        mFinancAdapter.getPaymentSubject().subscribe(proFianclistBean -> mPresenter.finaDataReceivedInMobile(proFianclistBean));
        mFinancAdapter.getItemSubject().subscribe(proFianclistBean -> {
            mPresenter.itemClick(proFianclistBean);
        });
    }

    /**
     * Results from AddPaymentActivity (request code INTENT_PARES_FINANC_UPDATE) reach the
     * presenter here, along with results for any other request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.bn_add)
    public void btnAdd(View view) {
        mPresenter.addNewGathering();
    }

    /**
     * Lets a caller outside the fragment trigger the same reload as a pull-down refresh.
     */
    public void loadRefresh() {
        mPresenter.loadFinancList();
    }

    /**
     * An empty list shows the empty state and leaves the adapter's previous data in place behind
     * it. Otherwise the adapter gets the rows and the config map. The add button is shown only
     * when fianancEditDeal is true, whichever branch ran.
     */
    @Override
    public void loadFinanc(List<ProFianclistModel> itemList, boolean fianancEditDeal, Map<Integer, AuditConfigModel> auditConfigModels) {
        if (itemList.size() == 0) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
            mFinancAdapter.setData(itemList, auditConfigModels);
        }
        mBnAdd.setVisibility(fianancEditDeal ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadFinish() {
        // Ends the refresh indicator started by a pull-down.
        mLayoutRefresh.finishRefresh();
    }

    /**
     * Makes the tip visible and prefixes an asterisk, so a notice "abc" shows as "*abc". Nothing
     * in this class hides it again.
     */
    @Override
    public void showCommission(String notice) {
        mTvCommissionTips.setVisibility(View.VISIBLE);
        mTvCommissionTips.setText("*" + notice);
    }

    @Override
    public void navigateToAcyual(ProFianclistModel bean, String dealId, String dealType, boolean canEdite) {
        startActivityForResult(AddPaymentActivity.navigateToAddPaymentActivity(getActivity(), bean, dealId, dealType, canEdite),
                INTENT_PARES_FINANC_UPDATE);

    }

    /**
     * Same launch as navigateToAcyual, with the same request code.
     */
    @Override
    public void navigateToShould(ProFianclistModel bean, String dealId, String dealType, boolean canEdite) {
        startActivityForResult(AddPaymentActivity.navigateToAddPaymentActivity(getActivity(), bean, dealId, dealType, canEdite),
                INTENT_PARES_FINANC_UPDATE);
    }

    /**
     * Hands the new contract data to the presenter together with the result of the fragment's
     * isShowing().
     */
    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        mPresenter.refreshInfo(compactDetailInfoModel, isShowing(), auditConfigModels);
    }
}
