/*
 * Shows a contract's list of payments and receipts with pull-to-refresh, plus action buttons for
 * recheck, modify, online payment and cancel audit. Following the MVP contract, the injected
 * FinancialPayPresenter loads the data and decides which buttons are visible. It then calls back
 * into the view methods here, which update the adapter, toggle views or open activities. Row
 * events reach this fragment through the adapter's subjects, which are subscribed only once per
 * fragment instance. Contract details arriving later through OnCompactDetailLoadedListener are
 * passed straight to the presenter.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.house.widget.GatheringNoticeDialog;
import com.solvidor.datang.ui.module.workbench.activity.AddPaymentActivity;
import com.solvidor.datang.ui.module.workbench.activity.BillPictureActivity;
import com.solvidor.datang.ui.module.workbench.activity.OpenOnlinePaymentActivity;
import com.solvidor.datang.ui.module.workbench.activity.OperationPaymentActivity;
import com.solvidor.datang.ui.module.workbench.adapter.FinancialPayAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.presenter.FinancialPayContract;
import com.solvidor.datang.ui.module.workbench.presenter.FinancialPayPresenter;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements both the presenter's view contract and the contract detail listener, so the presenter
 * drives it and the hosting screen feeds it new data.
 */
public class FinancialPayFragment extends FrameFragment implements FinancialPayContract.View, OnCompactDetailLoadedListener {

    // 合同详情model
    public static final String INTENT_PARAMETER_COMPACT_MODEL = "INTENT_PARAMETER_COMPACT_MODEL";
    public static final String INTENT_PARAMETER_FINANCTYPE = "INTENT_PARAMETER_FINANCTYPE";
    //审核配置
    public static final String INTENT_PARAMS_CONFIG = "INTENT_PARAMS_CONFIG";
    //添加款项的requestCode
    public static final int INTENT_PARES_FINANC_UPDATE = 1;

    @Inject
    FinancialPayAdapter adapter;
    /**
     * Injected but not read anywhere in this class.
     */
    @Inject
    CompanyParameterUtils companyParameterUtils;


    @Inject
    @Presenter
    FinancialPayPresenter mPresenter;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.lin_operation)
    LinearLayout mLinOperation;
    @BindView(R.id.tv_recheck)
    TextView mTvRecheck;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @BindView(R.id.tv_online_payment)
    TextView mTvOnlinePayment;
    @BindView(R.id.tv_cancel_audit)
    TextView mTvCancelAudit;

    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    /**
     * Set once the adapter subjects are subscribed; it outlives view recreation because the
     * adapter field belongs to the fragment instance, which keeps a recreated view from stacking
     * duplicate subscribers.
     */
    private boolean mAdapterSubscribed;

    /**
     * Packs the contract details and audit configs into the arguments Bundle under the keys above,
     * so they survive fragment recreation. Both model types must be Parcelable.
     */
    public static FinancialPayFragment newInstance(CompactDetailInfoModel compactDetailInfoModel, ArrayList<AuditConfigModel> auditConfigModels) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(INTENT_PARAMETER_COMPACT_MODEL, compactDetailInfoModel);
        arguments.putParcelableArrayList(INTENT_PARAMS_CONFIG,auditConfigModels);
        FinancialPayFragment fragment = new FinancialPayFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_financial_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // The RecyclerView and listeners must be set up before the presenter starts, because the
        // presenter's callbacks write into the adapter and the refresh layout.
        mPresenter.intail();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Only the first view creation subscribes; later views reuse the same adapter and its
        // existing subscriptions.
        if (!mAdapterSubscribed) {
            mAdapterSubscribed = true;
            adapter.getAddSubject().subscribe(proFianclistModel -> {
                // Adding a gathering is allowed only while the presenter reports the contract
                // state it checks; otherwise the tap is ignored without feedback.
                if (mPresenter.isCompactSignScu()) {
                    mPresenter.addNewGathering();
                }
            });
            adapter.getElectronicBillClickSubject().subscribe(bundle -> {
                ArrayList<String> urls = new ArrayList<>();
                // The event carries a pair: the first value is the image URL and the second is
                // passed as the delete flag to the picture screen.
                final String photo = bundle.first;
                final Boolean delete = bundle.second;
                urls.add(photo);
                // Opens a one-image gallery starting at index 0.
                startActivity(BillPictureActivity.navigateToBillPictureActivity(getContext(), urls, 0, delete));
            });

            adapter.getPaperBillClickSubject().subscribe(bundle -> {
                ArrayList<String> urls = new ArrayList<>();
                final String photo = bundle.first;
                final Boolean delete = bundle.second;
                urls.add(photo);
                startActivity(BillPictureActivity.navigateToBillPictureActivity(getContext(), urls, 0, delete));
            });

            adapter.getReceiptClickSubject().subscribe(paymentUrl -> {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(paymentUrl);
                // Payment receipts always open with delete disabled and the fixed title "支付回单".
                startActivity(BillPictureActivity.navigateToBillPictureActivity(getContext(), urls, 0, false,"支付回单"));
            });
        }

        // Load-more is switched off, so only pull-to-refresh triggers a reload and onLoadmore
        // stays empty.
        mLayoutRefresh.setLoadmoreFinished(true);
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.loadFinancList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
    }

    /**
     * 刷新财务支付列表
     */
    public void loadRefresh() {
        mPresenter.loadFinancList();
    }

    @Override
    public void loadFinanc(List<ProFianclistModel> proFianclistModels, boolean fianancEditDeal, Map<Integer, AuditConfigModel> auditConfigModels, double sumReceivable, double sumActualReceipt) {
        // Null check because the presenter can call back after the view is destroyed; the adapter
        // update below runs anyway, since the adapter outlives the view.
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
        // Passes the rows, audit config map, totals and edit permission together, so the adapter
        // redraws from one consistent set.
        adapter.setData(proFianclistModels, auditConfigModels, sumReceivable, sumActualReceipt, fianancEditDeal);
    }

    @Override
    public void loadFinish() {
        // Ends the pull-to-refresh animation, whether the load succeeded or not; the null check
        // covers a destroyed view.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void navigateToAddFund(ProFianclistModel proFianclistBean, String proTradeDealId, String proTradeType, boolean fianancEditDeal) {
        // Uses startActivityForResult with INTENT_PARES_FINANC_UPDATE, so the result comes back
        // tagged with that code.
        startActivityForResult(AddPaymentActivity.navigateToAddPaymentActivity(getActivity(), proFianclistBean, proTradeDealId, proTradeType, fianancEditDeal), INTENT_PARES_FINANC_UPDATE);
    }

    @Override
    public void showOperation(boolean isVisible) {
        // Shows or hides the whole action bar; the four buttons below are toggled separately
        // inside it.
        mLinOperation.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOnlinePayView(boolean isVisible) {
        mTvOnlinePayment.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showRecheckView(boolean isVisible) {
        mTvRecheck.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showEditView(boolean isVisible) {
        mTvModify.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCancelAuditView(boolean isVisible) {
        mTvCancelAudit.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void navigateToOperationPaymentActivity(List<ProFianclistModel> proFianclistModels, List<ProFianclistModel> billlistModels, int compactType, CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModels) {
        startActivity(OperationPaymentActivity.navigateToOperationPaymentActivity(getActivity(), proFianclistModels, billlistModels, compactType, compactDetailInfoModel, auditConfigModels));
    }

    @Override
    public void showGatheringNoticeDialog(boolean isManager) {
        // Returns early when the fragment is detached, since the dialog needs an Activity context.
        if (getActivity() == null){
            return;
        }
        GatheringNoticeDialog gatheringNoticeDialog = new GatheringNoticeDialog(getActivity());
        gatheringNoticeDialog.show();
        // Non-managers get different button text that points them to an administrator instead of
        // opening the feature.
        if (!isManager){
            gatheringNoticeDialog.setBtnText("联系管理员开通");
        }
        gatheringNoticeDialog.setOpenClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-manager's tap only shows a toast and leaves the dialog open; a manager's
                // tap closes it and opens the online payment setup screen.
                if (!isManager){
                    toast("如需开通在线收款请联系公司管理员！");
                }else {
                    gatheringNoticeDialog.dismiss();
                    startActivity(OpenOnlinePaymentActivity.navigateToOpenOnlinePaymentActivity(getActivity()));
                }
            }
        });
    }

    @Override
    public void setShareClassUserListModel(ShareClassUsersListModel shareClassUsersListModel) {
        // Hands the presenter's user list to the examine selector, for use when choosing
        // reviewers.
        mExamineSelectUtils.setContractShareClassUsersListModel(shareClassUsersListModel);
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        // New contract details, configs and user list go to the presenter, which refreshes the
        // screen through the view callbacks.
        mPresenter.refreshDetilInfo(compactDetailInfoModel, auditConfigModels, shareClassUsersListModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler for all four action buttons, told apart by view id.
     */
    @OnClick({R.id.tv_recheck, R.id.tv_modify, R.id.tv_online_payment, R.id.tv_cancel_audit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recheck:
                // Recheck, modify and cancel audit run only when isCompactSignScu is true; online
                // payment below skips that check and passes the adapter's current rows instead.
                if (mPresenter.isCompactSignScu()) {
                    mPresenter.clickAudit();
                }
                break;
            case R.id.tv_modify:
                if (mPresenter.isCompactSignScu()) {
                    mPresenter.clickModify();
                }
                break;
            case R.id.tv_online_payment:
                mPresenter.clickOnLinePayment(adapter.getList());
                break;
            case R.id.tv_cancel_audit:
                if (mPresenter.isCompactSignScu()) {
                    mPresenter.clickCancelAudit();
                }
                break;
            default:
        }
    }
}
