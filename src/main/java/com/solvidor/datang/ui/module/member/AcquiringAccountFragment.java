/*
 * Shows an account screen: a header with three amounts above a paged list of detail rows, fed by
 * an injected presenter that reports back through the contract's View methods. Once the views are
 * bound, onViewCreated wires the list adapter and routes row and receipt-image clicks to other
 * screens. It then sets the presenter's page type and starts a refresh. After that, pull-down and
 * scroll-up ask the presenter to refresh or load more, and stopRefreshOrLoadMore ends the spinner.
 * The view bindings made in onCreateView are released in onDestroyView.
 */
package com.solvidor.datang.ui.module.member;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AcquiringAccountItemModel;
import com.solvidor.datang.model.entity.AcquiringAccountModel;
import com.solvidor.datang.model.entity.AcquiringAccountTopModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.member.activity.AllocationGoodActivity;
import com.solvidor.datang.ui.module.member.adapter.AcquiringAccountAdapter;
import com.solvidor.datang.ui.module.member.presenter.AcquiringAccountContract;
import com.solvidor.datang.ui.module.member.presenter.AcquiringAccountPresenter;
import com.solvidor.datang.ui.module.member.widget.AccountRechargeDialog;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.solvidor.datang.ui.module.workbench.activity.BillPictureActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AcquiringAccountFragment extends FrameFragment implements AcquiringAccountContract.View {
    @Presenter
    @Inject
    AcquiringAccountPresenter accountBalancePresenter;
    @BindView(R.id.imag_room_bean_prompt)
    ImageView mImagRoomBeanPrompt;
    @BindView(R.id.tv_good_house_coin)
    TextView mTvGoodHouseCoin;
    @BindView(R.id.tv_consumption_quantity)
    TextView mTvConsumptionQuantity;
    @BindView(R.id.tv_purchase_quantity)
    TextView mTvPurchaseQuantity;
    @BindView(R.id.tv_give_away_good_room)
    LinearLayout mTvGiveAwayGoodRoom;
    @BindView(R.id.tv_recharge_allocation)
    TextView mTvRechargeAllocation;
    @BindView(R.id.linear_allocation)
    LinearLayout mLinearAllocation;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.recycle_good_house_money_subsidiary)
    RecyclerView mRecycleGoodHouseMoneySubsidiary;
    @BindView(R.id.layout_good_house_mark_refresh)
    SmartRefreshLayout mLayoutGoodHouseMarkRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * Formats with at most two decimals and drops trailing zeros, so 3.0 shows as "3" and 0.126
     * shows as "0.13".
     */
    public DecimalFormat decimalFormat=new DecimalFormat("#.##");
    @Inject
    AcquiringAccountAdapter acquiringAccountAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private AccountRechargeDialog accountRechargeDialog;
    private PersonalPursePromptDialog personalPursePromptDialog;
    /**
     * Set in onCreateView and used only in onDestroyView; unbinding the same binder twice throws.
     */
    Unbinder unbinder;

    /**
     * Stores the id under the key "account_id", while the other factory stores an int under
     * "cash_Type". A fragment carries only one of the two, so any reader must use these exact
     * keys.
     */
    public static AcquiringAccountFragment newInstance(String account_id) {
        AcquiringAccountFragment accountBalanceFragment = new AcquiringAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account_id", account_id);
        accountBalanceFragment.setArguments(bundle);
        return accountBalanceFragment;
    }

    public static AcquiringAccountFragment newInstance(int cashType) {
        AcquiringAccountFragment accountBalanceFragment = new AcquiringAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cash_Type", cashType);
        accountBalanceFragment.setArguments(bundle);
        return accountBalanceFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_acquiring_account, container, false);
        // Must run before onViewCreated touches any @BindView field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleGoodHouseMoneySubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleGoodHouseMoneySubsidiary.setAdapter(acquiringAccountAdapter);
        // Row clicks depend on the business type. "1" opens the cooperation details screen and "2"
        // opens the compact detail screen, both with the row's business id. Any other type,
        // including null, does nothing.
        acquiringAccountAdapter.getItemSubject().subscribe(acquiringAccountItemModel -> {
            if ("1".equals(acquiringAccountItemModel.getBusinessType())) {
                startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(getActivity(),
                        acquiringAccountItemModel.getBusinessId()));
            } else if ("2".equals(acquiringAccountItemModel.getBusinessType())) {
                startActivity(CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(getActivity(),
                        acquiringAccountItemModel.getBusinessId(), null));
            }
        });
        acquiringAccountAdapter.getImageSubject().subscribe(s -> {
            // A receipt arrives as one image string, so it is wrapped in a one-element list and
            // shown from index 0, with the flag false and a fixed title.
            ArrayList<String> stringArrayList=new ArrayList<>();
           stringArrayList.add(s);
                startActivity(BillPictureActivity.navigateToBillPictureActivity(getActivity(),stringArrayList,0,false,"支付回单"));
        });
        // Set before autoRefresh, so the page type is already in place when the first refresh
        // reaches the presenter.
        accountBalancePresenter.setPageType("2");
        mLayoutGoodHouseMarkRefresh.autoRefresh();
        // Pull-down maps to refreshCustomerList and scroll-up maps to loadMoreCustomerList.
        mLayoutGoodHouseMarkRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                accountBalancePresenter.loadMoreCustomerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                accountBalancePresenter.refreshCustomerList();
            }
        });
    }

    @OnClick(R.id.imag_room_bean_prompt)
    void clickRoomBeanPrompt() {
        // The prompt dialog is built on the first click and reused after that. The tips text is
        // read from the presenter on every click, so each showing uses its current value.
        if (personalPursePromptDialog == null) {
            personalPursePromptDialog = new PersonalPursePromptDialog(getContext());
        }
        personalPursePromptDialog.selectBidPriceDialogType("温馨提示", accountBalancePresenter.getTips());
        personalPursePromptDialog.show();
    }

    @OnClick(R.id.tv_recharge_allocation)
    void allacation() {
        startActivity(AllocationGoodActivity.navigateTpAllocationActivty(getActivity()));
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both calls are made because this callback does not say whether a refresh or a load-more
        // was running.
        mLayoutGoodHouseMarkRefresh.finishRefresh();
        mLayoutGoodHouseMarkRefresh.finishLoadmore();
    }

    @Override
    public void showPersonalAccount(boolean isLoadMore, AcquiringAccountModel acquiringAccountModel, boolean isConfigOpen) {
        // The header changes only when isLoadMore is true and both the model and its top section
        // are non-null; otherwise the three figures keep their previous text.
        if (isLoadMore && acquiringAccountModel != null && acquiringAccountModel.getAccountAndPaidVO() != null) {
            AcquiringAccountTopModel topModel = acquiringAccountModel.getAccountAndPaidVO();
            // An empty or null value shows "--". The available amount goes through
            // StringUtil.parseDouble with 0.0 as its fallback. The two totals use new BigDecimal,
            // which throws NumberFormatException on non-numeric text. For example, "1250.500" is
            // shown as "1250.5".
            mTvGoodHouseCoin.setText(TextUtils.isEmpty(topModel.getValibleAmt()) ? "--" : decimalFormat.format(StringUtil.parseDouble(topModel.getValibleAmt(),0.0)));
            mTvConsumptionQuantity.setText(TextUtils.isEmpty(topModel.getIncomeTotalAmount()) ? "--" : decimalFormat.format(new BigDecimal(topModel.getIncomeTotalAmount())));
            mTvPurchaseQuantity.setText(TextUtils.isEmpty(topModel.getWithdrawTotalAmount()) ? "--" : decimalFormat.format(new BigDecimal(topModel.getWithdrawTotalAmount())));
        }

    }

    @Override
    public void showConsumptionDetailList(List<AcquiringAccountItemModel> acquiringAccountItemModels) {
        // Passes each batch from the presenter straight to the adapter's flushData.
        acquiringAccountAdapter.flushData(acquiringAccountItemModels);
    }

    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {
        accountRechargeDialog.showRechargeBean(rechargeBeanModels);
        accountRechargeDialog.show();
    }

    /**
     * Left empty, like the two bind callbacks below and bindSuccess, so these presenter calls
     * change nothing on this screen.
     */
    @Override
    public void showWhetherAuthentication(int type, UserInfoDataModel userInfoDataModel) {

    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {

    }

    @Override
    public void showDidiBindWeChatSuccess(BindWeChatModel bindWeChatModel) {

    }

    @Override
    public void showEmptyView() {
        // MultipleStatusView swaps between its empty, content and no-network layouts, and these
        // three methods each pick one.
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContent() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showNetError() {
        mLayoutStatus.showNoNetwork();
        // The retry target is looked up inside the status view's no-network layout. Each call
        // replaces the previous listener, and a tap restarts the same auto-refresh used at
        // start-up.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> mLayoutGoodHouseMarkRefresh.autoRefresh());
    }

    @Override
    public void bindSuccess(int moneyType) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone, because the fragment object can
        // outlive its view and must not hold the old views.
        unbinder.unbind();
    }
}
