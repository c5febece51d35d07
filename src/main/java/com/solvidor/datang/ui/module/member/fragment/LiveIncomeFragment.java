/*
 * Shows live-room earnings: the available, total and withdrawn amounts, a split ratio and a paged
 * list of account detail rows. AccountBalancePresenter drives all of it through the
 * AccountBalanceContract.View callbacks. onViewCreated wires the list and pull-to-refresh, sets
 * page type "8" and starts a refresh; the presenter then calls back into showPersonalAccount,
 * showConsumptionDetailList and the status-view methods. A withdrawal tap runs a chain of steps:
 * getWhetherAuthentication, then showWhetherAuthentication, then showBindWeChatSuccess, then
 * bindSuccess, which opens the withdrawal screen. The fields withdrawalsCashMoney and
 * mPersonalAccountModel keep the last account data shown, so the click handlers can read it.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.DepositInfoModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawalBindActivity;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalanceContract;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.ui.module.member.widget.DepositRefundResultDialog;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.utils.NumberUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播间收益
 *
 */
public class LiveIncomeFragment extends FrameFragment implements AccountBalanceContract.View,
        DepositRefundResultDialog.AffirmDepositRefundListener {

    private static final int INTENT_ARGS_CASHMONEY = 0X1;
    /**
     * Set by the injector before the view exists, and attached to the recycler in onViewCreated.
     */
    @Inject
    ConsumeParticularAdapter consumeParticularAdapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_cash_refresh)
    SmartRefreshLayout mLayoutCashRefresh;
    @BindView(R.id.recycle_cash_subsidiary)
    RecyclerView mRecycleCashSubsidiary;
    @BindView(R.id.tv_cash_total)
    TextView mTvCashTotal;
    @BindView(R.id.tv_cash_withdrawal_amount)
    TextView mTvCashWithdrawalAmount;
    @BindView(R.id.tv_all_cash_money)
    TextView mTvAllCashMoney;
    @BindView(R.id.tv_money_text)
    TextView mTvTextView;
    @BindView(R.id.tv_carry_cash)
    LinearLayout mLiearCarryCash;
    @BindView(R.id.tv_ratio)
    TextView mTvRatio;

    /**
     * Supplied by the injector. It receives the refresh, load-more and withdrawal requests and
     * answers through this view's callbacks.
     */
    @Presenter
    @Inject
    AccountBalancePresenter accountBalancePresenter;

    /**
     * Formatted available amount, or "0" when the server value is empty; clickCarryCash compares
     * it with "0". It stays null until showPersonalAccount runs with loadMore true and a non-null
     * earnings object, and a null value does not match "0".
     */
    private String withdrawalsCashMoney;
    private PersonalAccountModel mPersonalAccountModel;
    private PersonalPursePromptDialog personalPursePromptDialog;
    private DepositInfoModel depositInfoModel;

    private WhetherAuthenticationDialog whetherAuthenticationDialog;



    public static LiveIncomeFragment newInstance() {
        return new LiveIncomeFragment();
    }

    /**
     * Stores cashType in the arguments under the key "cash_Type".
     */
    public static LiveIncomeFragment newInstance(int cashType) {
        LiveIncomeFragment fragment = new LiveIncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cash_Type", cashType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_income, container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and adapter are set before the refresh starts, so the first page of
        // rows has a list to fill.
        mRecycleCashSubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleCashSubsidiary.setAdapter(consumeParticularAdapter);
        accountBalancePresenter.setPageType("8");
        mLayoutCashRefresh.autoRefresh();
        // A pull calls refreshCustomerList and a load-more calls loadMoreCustomerList. The
        // presenter answers both through stopRefreshOrLoadMore and the show methods below.
        mLayoutCashRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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


    @Override
    public void stopRefreshOrLoadMore() {
        // Both indicators are finished because the caller does not say which one was running.
        mLayoutCashRefresh.finishRefresh();
        mLayoutCashRefresh.finishLoadmore();
    }

    @Override
    public void showPersonalAccount(boolean loadMore, PersonalAccountModel personalAccountModel, boolean isCommission) {
        // Acts only when loadMore is true; with false, nothing is stored or shown.
        if (!loadMore) return;
        mPersonalAccountModel = personalAccountModel;
        if (personalAccountModel.getLiveEarningVO() != null) {
            // An empty available amount becomes "0", which later blocks withdrawal. Any other
            // value goes through NumberUtil.formatData before it is shown and kept.
            withdrawalsCashMoney = TextUtils.isEmpty(personalAccountModel.getLiveEarningVO().getAvailableWithdrawExtract()) ? "0" : NumberUtil.formatData(personalAccountModel.getLiveEarningVO().getAvailableWithdrawExtract());
            mTvCashTotal.setText(withdrawalsCashMoney);
            mTvAllCashMoney.setText(TextUtils.isEmpty(personalAccountModel.getLiveEarningVO().getLiveTotalEarnings()) ?
                    "0" : NumberUtil.formatData(personalAccountModel.getLiveEarningVO().getLiveTotalEarnings()));
            mTvCashWithdrawalAmount.setText(TextUtils.isEmpty(personalAccountModel.getLiveEarningVO().getHaveWithDraw()) ?
                    "0" : NumberUtil.formatData(personalAccountModel.getLiveEarningVO().getHaveWithDraw()));
            if (!TextUtils.isEmpty(personalAccountModel.getLiveEarningVO().getSplitProportion())) {
                // For a proportion of "30" this shows "当前分成比: 30%". The percent sign is passed as
                // an argument so the format string holds no stray specifier. An empty proportion
                // leaves the old text in place.
                mTvRatio.setText(String.format("当前分成比: %s%s",
                        personalAccountModel.getLiveEarningVO().getSplitProportion(), "%"));
            }
        }

    }

    @Override
    public void showConsumptionDetailList(List<AccountDetailListModel> accountDetailListModels) {
        // Each list from the presenter goes straight to the adapter's flushData.
        consumeParticularAdapter.flushData(accountDetailListModels);
    }


    /**
     * This screen gives no content for the company, recharge-bean and second WeChat-bind
     * callbacks, so they are left empty.
     */
    @Override
    public void showCompanyView() {
    }

    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {
    }


    @Override
    public void showWhetherAuthentication(int moneyType, UserInfoDataModel userInfoDataModel) {
        // A userRight of exactly 1 counts as verified. Either moneyType then asks the presenter
        // whether WeChat is bound. Any other value shows the real-name dialog.
        boolean isAuthorized = userInfoDataModel.getArchiveVo().getUserRight() == 1;
        if (isAuthorized) {
            if (moneyType == 1){
                accountBalancePresenter.whetherBindWeChat();
            }else {
                accountBalancePresenter.whetherBindWeChat();
            }
        } else {
            // The dialog is created on first need and reused, with its content reset before each
            // show.
            if (null == whetherAuthenticationDialog) {
                whetherAuthenticationDialog = new WhetherAuthenticationDialog(getContext());
            }
            whetherAuthenticationDialog.setVerfifyContent("实名认证", "为了保证您的财产安全，请实名认证后再申请提现");
            whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
            whetherAuthenticationDialog.show();
        }
    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        // When WeChat is already bound, the presenter is asked to continue to withdrawal.
        // Otherwise WithdrawalBindActivity opens with the bind URL from the response and the value
        // 1.
        if (bindWeChatModel.isWechatBind()) {
            accountBalancePresenter.bindSuccess();
        } else {
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(
                    getActivity(),
                    bindWeChatModel.getWechatBindUrl(),
                    1));
        }
    }

    @Override
    public void bindSuccess(int cashType) {
        // Opens the withdrawal screen with the fixed value 4 and the cashType the presenter
        // supplies.
        startActivity(
                WithdrawDepositActivity.navigateToWithdrawDeposit(
                        getActivity(),
                        4,
                        cashType));
    }

    @Override
    public void showDidiBindWeChatSuccess(BindWeChatModel bindWeChatModel) {

    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContent() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showNetError() {
        mLayoutStatus.showNoNetwork();
        // Tapping the error text calls autoRefresh, so the refresh listener reloads through the
        // presenter. Each call to this method replaces the previous listener.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> mLayoutCashRefresh.autoRefresh());
    }

    @OnClick({R.id.tv_carry_cash, R.id.layout_carry_cash})
    void clickCarryCash() {

        // An available amount of "0" stops here with a toast. Any other value, null included, goes
        // on to the authentication check with moneyType 1.
        if ("0".equals(withdrawalsCashMoney)) {
            Toast.makeText(getActivity(), "提现金额为0,不能提现", Toast.LENGTH_SHORT).show();
            return;
        }

        accountBalancePresenter.getWhetherAuthentication(1);
    }

    @OnClick(R.id.imag_cash_prompt)
    void clickCahsPrompt() {
        // The tip dialog opens only when the account data and its earnings object exist and the
        // tips text is non-empty. The dialog instance is reused.
        if (mPersonalAccountModel != null && mPersonalAccountModel.getLiveEarningVO() != null &&
                !TextUtils.isEmpty(mPersonalAccountModel.getLiveEarningVO().getTips())) {
            if (null == personalPursePromptDialog) {
                personalPursePromptDialog = new PersonalPursePromptDialog(getContext());
            }
            personalPursePromptDialog.selectBidPriceDialogType("温馨提示", mPersonalAccountModel.getLiveEarningVO().getTips());
            personalPursePromptDialog.show();
        }
    }

    /**
     * 保证金退款
     */
    @Override
    public void onAffirmDepositRefundListener() {
        // Does nothing while depositInfoModel is null. Otherwise it sends the deposit's type,
        // amount and id to the presenter.
        if (this.depositInfoModel != null) {
            accountBalancePresenter.depositRefund(
                    this.depositInfoModel.getPtType(),
                    Double.valueOf(this.depositInfoModel.getDeposit()), this.depositInfoModel.getDepositId());
        }
    }
}
