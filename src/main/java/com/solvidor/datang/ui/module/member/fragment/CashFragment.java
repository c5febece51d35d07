/*
 * Drives the cash page of the member account through AccountBalancePresenter: balance figures at
 * the top, and below them a detail list with pull-to-refresh and load-more, both forwarded to the
 * presenter. Withdrawal is gated in steps: clickCarryCash asks for the authentication state.
 * showWhetherAuthentication then either shows the real-name dialog or asks whether WeChat is
 * bound. showBindWeChatSuccess either calls the presenter's bindSuccess or opens the WeChat
 * binding screen, and bindSuccess opens the withdrawal screen. For deposit refunds, the chosen
 * DepositInfoModel is kept until the user confirms in the result dialog, which then calls
 * depositRefund.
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
import com.solvidor.datang.ui.module.member.activity.CashRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawalBindActivity;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalanceContract;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.ui.module.member.widget.DepositRefundDialog;
import com.solvidor.datang.ui.module.member.widget.DepositRefundResultDialog;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class CashFragment extends FrameFragment implements AccountBalanceContract.View, DepositRefundDialog.DepositRefundListener, DepositRefundResultDialog.AffirmDepositRefundListener {
    private static final int INTENT_ARGS_CASHMONEY = 1;

    @BindView(R.id.tv_cash_total)
    TextView mTvCashTotal;
    @BindView(R.id.tv_all_cash_money)
    TextView mTvAllCashMoney;
    @BindView(R.id.tv_cash_withdrawal_amount)
    TextView mTvCashWithdrawalAmount;
    @BindView(R.id.recycle_cash_subsidiary)
    RecyclerView mRecycleCashSubsidiary;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_cash_refresh)
    SmartRefreshLayout mLayoutCashRefresh;
    @BindView(R.id.tv_money_text)
    TextView mTvTextView;
    @BindView(R.id.tv_carry_cash)
    LinearLayout mLiearCarryCash;
    @Presenter
    @Inject
    AccountBalancePresenter accountBalancePresenter;
    @Inject
    ConsumeParticularAdapter consumeParticularAdapter;

    private PersonalPursePromptDialog personalPursePromptDialog;
    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    private DepositInfoModel depositInfoModel;
    private DepositRefundResultDialog depositRefundResultDialog;
    private String withdrawalsCashMoney;
    private String accumulativeRecharge;
    public static CashFragment newInstance() {
        CashFragment fragment = new CashFragment();
        return fragment;
    }

    public static CashFragment newInstance(int type) {
        CashFragment fragment = new CashFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("cash_Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_cash, container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleCashSubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleCashSubsidiary.setAdapter(consumeParticularAdapter);
        // The page type is set on the presenter before the first refresh is started.
        accountBalancePresenter.setPageType("1");
        mLayoutCashRefresh.autoRefresh();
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
        // Both indicators are finished because this callback does not know whether a refresh or a
        // load-more was running.
        mLayoutCashRefresh.finishRefresh();
        mLayoutCashRefresh.finishLoadmore();
    }

    @Override
    public void showPersonalAccount(boolean isLoadmore, PersonalAccountModel personalAccountModel, boolean isCompany) {
        // The top figures change only when the flag is true; otherwise this call does nothing.
        // Null or empty amounts are shown as "0".
        if(isLoadmore){
            mTvCashTotal.setText(TextUtils.isEmpty(personalAccountModel.getCashMoneyVO().getCashMoney())?"0":personalAccountModel.getCashMoneyVO().getCashMoney());
            mTvAllCashMoney.setText(TextUtils.isEmpty(personalAccountModel.getCashMoneyVO().getAllCashMoney())?"0":personalAccountModel.getCashMoneyVO().getAllCashMoney());
            withdrawalsCashMoney = TextUtils.isEmpty(personalAccountModel.getCashMoneyVO().getWithdrawalsCashMoney())?"0":personalAccountModel.getCashMoneyVO().getWithdrawalsCashMoney();
            accumulativeRecharge = TextUtils.isEmpty(personalAccountModel.getCashMoneyVO().getAccumulativeRecharge())?"0":personalAccountModel.getCashMoneyVO().getAccumulativeRecharge();
            // Company accounts show the accumulated recharge in this slot, and personal accounts
            // show the withdrawable amount. withdrawalsCashMoney is stored in both cases for
            // clickCarryCash.
            if (isCompany){
                mTvCashWithdrawalAmount.setText(accumulativeRecharge);
            }else {
                mTvCashWithdrawalAmount.setText(withdrawalsCashMoney);
            }
        }
    }

    @Override
    public void showConsumptionDetailList(List<AccountDetailListModel> detailListModels) {
        consumeParticularAdapter.flushData(detailListModels);
    }

    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {
    }

    @Override
    public void showWhetherAuthentication(int pageType, UserInfoDataModel userInfoDataModel) {
        // A userRight of 1 counts as authenticated; whatever pageType is, an authenticated user
        // moves on to the WeChat-binding check.
        boolean isUserRight = userInfoDataModel.getArchiveVo().getUserRight() == 1;
        if (isUserRight) {
            if (pageType == 1) {
                accountBalancePresenter.whetherBindWeChat();
            } else {
                accountBalancePresenter.whetherBindWeChat();
            }
        } else {
            // The dialog is built once and reused, and its content is set again before each show.
            if (whetherAuthenticationDialog == null) {
                whetherAuthenticationDialog = new WhetherAuthenticationDialog(getContext());
            }
            whetherAuthenticationDialog.setVerfifyContent("实名认证","为保障账户安全性，现金提现需进行实名认证");
            whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
            whetherAuthenticationDialog.show();
        }
    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        // An account already bound goes straight to the presenter's bindSuccess; otherwise the
        // binding screen opens with the URL the server returned.
        if (bindWeChatModel.isWechatBind()) {
            accountBalancePresenter.bindSuccess();
        } else {
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(getActivity(), bindWeChatModel.getWechatBindUrl(), 1));
        }
    }

    @Override
    public void bindSuccess(int moneyType) {
        startActivity(WithdrawDepositActivity.navigateToWithdrawDeposit(getActivity(), 1,moneyType));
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
        // The retry text restarts the refresh. The listener is set again each time the error view
        // appears, replacing the earlier one.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> {
            mLayoutCashRefresh.autoRefresh();
        });
    }

    @Override
    public void showCompanyView() {
        // The company view relabels the figure as accumulated recharge and hides the withdraw
        // entry.
        mTvTextView.setText("累计充值 ");
        mLiearCarryCash.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_carry_cash, R.id.iv_carry_cash})
    void clickCarryCash(){
        // Only the exact string "0" blocks withdrawal. For example, "0.00" passes, and so does a
        // null value before the first account load, since "0".equals(null) is false.
        if ("0".equals(withdrawalsCashMoney)){
            Toast.makeText(getActivity(), "提现金额为0,不能提现", Toast.LENGTH_SHORT).show();
        }else {
            accountBalancePresenter.getWhetherAuthentication(1);
        }
    }

    @OnClick(R.id.tv_recharge_cash)
    void clickRechargeCash(){
        // The recharge screen receives whatever money type the presenter holds at the time of the
        // tap.
        startActivity(CashRechargeActivity.navigateToCashRecharge(getActivity(),accountBalancePresenter.getMoneyType()));
    }

    @Override
    public void onSelectDepositRefundListener(DepositInfoModel depositInfoModel) {
        // The model is kept until the user confirms, because onAffirmDepositRefundListener has no
        // parameters.
        this.depositInfoModel = depositInfoModel;
        if (depositRefundResultDialog == null) {
            // The dialog is created lazily with this fragment as its confirm listener, so the
            // listener is registered only once.
            depositRefundResultDialog = new DepositRefundResultDialog(getActivity());
            depositRefundResultDialog.setAffirmDepositRefundListener(this);
        }
        depositRefundResultDialog.setPageOperaton(1, "退押金后将无法使用相关特权，确定要退吗？");
        depositRefundResultDialog.show();
    }

    @OnClick(R.id.iv_cash_prompt)
    void clickCahsPrompt() {
        // Created on first tap and reused; the title and text are set again before each show.
        if (personalPursePromptDialog == null) {
            personalPursePromptDialog = new PersonalPursePromptDialog(getContext());
        }
        personalPursePromptDialog.selectBidPriceDialogType("温馨提示","1、现金可用于隐号转接、聊天红包、缴纳真房源押金、打车押金等功能;\n2、现金支持第三方充值、提现、支付;");
        personalPursePromptDialog.show();
    }

    @Override
    public void onAffirmDepositRefundListener() {
        // Nothing is sent if confirmation arrives before any deposit was chosen.
        if (depositInfoModel != null) {
            accountBalancePresenter.depositRefund(depositInfoModel.getPtType(),
                    Double.valueOf(depositInfoModel.getDeposit()),depositInfoModel.getDepositId());
        }
    }
}
