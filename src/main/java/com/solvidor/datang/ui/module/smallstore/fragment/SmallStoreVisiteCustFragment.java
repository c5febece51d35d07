package com.solvidor.datang.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.VisitCustDynamicModel;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.VisitCustDynamicAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreVisiteCustContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreVisiteCustPresenter;
import com.solvidor.datang.ui.module.smallstore.widget.ChoosePhoneDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The store's customer dynamics (小店-客户动态): what visitors did in the micro-store, newest first,
 * paged. A row opens the customer; the head offers the customer's phone (real-name VIP only).
 */
public class SmallStoreVisiteCustFragment extends FrameFragment implements SmallStoreVisiteCustContract.View {

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_record)
    RecyclerView mRecyclerRecord;

    @Inject
    @Presenter
    SmallStoreVisiteCustPresenter mPresenter;
    @Inject
    VisitCustDynamicAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_store_visite_cust, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerRecord.setAdapter(mAdapter);
        mAdapter.getOnItemClick().subscribe(model -> startActivity(
                SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(getActivity(), model.getCustId())));
        mAdapter.getOnHeaderClick().subscribe(model -> {
            if (mPresenter.isRealVip()) {
                mPresenter.onHeaderClick(model);
            }
        });
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.getVisitCustDynamics(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getVisitCustDynamics(false);
            }
        });
        mPresenter.getVisitCustDynamics(false);
    }

    @Override
    public void addList(List<VisitCustDynamicModel> resultdata) {
        mAdapter.addData(resultdata);
    }

    /**
     * 0 error, 1 empty, 2 content.
     */
    @Override
    public void showErrorOrEmptyView(int errorCode) {
        switch (errorCode) {
            case 0:
                mLayoutStatus.showNoNetwork();
                View retry = mLayoutStatus.findViewById(R.id.fram_no_net);
                if (retry != null) {
                    retry.setOnClickListener(v -> mPresenter.getVisitCustDynamics(false));
                }
                break;
            case 1:
                mLayoutStatus.showEmpty();
                break;
            default:
                mLayoutStatus.showContent();
                break;
        }
    }

    @Override
    public void onDataLoaded(List<VisitCustDynamicModel> resultdata, int pageIndex, int size) {
        mAdapter.flushData(resultdata);
    }

    @Override
    public void finishLoaded() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void showChoosePhoneDialog(EntrustRepository entrustRepository, CaseRepository caseRepository, CommonRepository commonRepository,
                                      CompanyParameterUtils companyParameterUtils, VisitCustDynamicModel visitCustDynamicModel) {
        String custId = String.valueOf(visitCustDynamicModel.getCustId());
        new ChoosePhoneDialog(getActivity(), entrustRepository, caseRepository, commonRepository, companyParameterUtils,
                custId.toLowerCase().contains("uu_") ? custId : "uu_" + custId, visitCustDynamicModel.getCustPhone()).show();
    }
}
