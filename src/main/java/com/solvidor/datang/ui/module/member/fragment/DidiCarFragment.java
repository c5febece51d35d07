/*
 * Shows a call-car deposit account: the deposit total, the refundable amount, the total spent and
 * a paged list of consumption records, and starts a deposit refund. The injected
 * AccountBalancePresenter loads the data and calls back into the view methods here; the fragment
 * only renders results and routes the user's choices. The refund runs in order: clickDepositRefund
 * checks the stored refundable amount, the presenter's answer arrives in
 * showWhetherAuthentication, which asks for the WeChat binding state, and
 * showDidiBindWeChatSuccess opens either the refund screen or the binding screen. didiMoney is
 * written by showPersonalAccount and read by the refund steps.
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
import com.solvidor.datang.ui.module.member.activity.RefundSecurityDepositActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawalBindActivity;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalanceContract;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.ui.module.member.widget.DepositRefundDialog;
import com.solvidor.datang.ui.module.member.widget.DepositRefundResultDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 打车金
 */
public class DidiCarFragment extends FrameFragment implements AccountBalanceContract.View, DepositRefundDialog.DepositRefundListener, DepositRefundResultDialog.AffirmDepositRefundListener {

    /**
     * Sent to the presenter as the page type for a refund request and compared again in
     * showWhetherAuthentication, where it selects the deposit binding check instead of the general
     * one.
     */
    private static final int INTENT_ARGS_DIDI_CASHDEPOSIT = 0X0003;

    @BindView(R.id.layout_cash_refresh)
    SmartRefreshLayout mLayoutCashRefresh;
    @BindView(R.id.recycle_cash_subsidiary)
    RecyclerView mRecycleCashSubsidiary;
    @BindView(R.id.tv_margin_total)
    TextView mTvMarginTotal;
    @BindView(R.id.tv_true_house_count)
    TextView mTvTrueHouseCount;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_cash_withdrawal_amount)
    TextView mTvCashWithdrawalAmount;

    @Presenter
    @Inject
    AccountBalancePresenter accountBalancePresenter;
    @Inject
    ConsumeParticularAdapter consumeParticularAdapter;

    /**
     * Created on first need and reused; its text and image are set again before every show.
     */
    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    private DepositRefundResultDialog depositRefundResultDialog;
    /**
     * Refundable deposit text as shown on screen, or "0" when the server sends an empty value; it
     * stays null until the first account response.
     */
    private String didiMoney;
    /**
     * Kept between the refund choice dialog and the confirmation dialog so the confirmed refund
     * uses the deposit picked earlier.
     */
    private DepositInfoModel depositInfoModel;

    public static DidiCarFragment newInstance() {
        return new DidiCarFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false the view is only inflated; the framework adds it to the
        // container itself.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_didicar_account, container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleCashSubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter comes from injection, so it is already set when the view is created and is
        // reused across refreshes; flushData swaps in each new list.
        mRecycleCashSubsidiary.setAdapter(consumeParticularAdapter);

        // Sets the presenter's page type to "6" before the first load below, so every request from
        // this page carries that type.
        accountBalancePresenter.setPageType("6");

        mLayoutCashRefresh.autoRefresh();
        // Pull-to-refresh and load-more both go to the presenter, which keeps the paging state;
        // stopRefreshOrLoadMore ends the indicator when a request finishes.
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
        // Both indicators are finished because the callback does not say which of the two requests
        // completed; finishing one that is not running has no visible effect.
        mLayoutCashRefresh.finishRefresh();
        mLayoutCashRefresh.finishLoadmore();
    }

    @Override
    public void showPersonalAccount(boolean isLoadmore, PersonalAccountModel personalAccountModel, boolean isCompany) {
        // Fields update only when isLoadmore is true; on false the header values and didiMoney
        // keep their previous state.
        if (isLoadmore) {
            mTvMarginTotal.setText(TextUtils.isEmpty(personalAccountModel.getCallCarInfoVO().getCallCarDeposit()) ? "0" : personalAccountModel.getCallCarInfoVO().getCallCarDeposit());
            // An empty value becomes "0", which clickDepositRefund treats as nothing to refund: ""
            // shows 0 and a refund tap gives the toast, while "120.00" is shown as is and lets the
            // refund go on.
            didiMoney = TextUtils.isEmpty(personalAccountModel.getCallCarInfoVO().getRefundableDeposit()) ? "0" : personalAccountModel.getCallCarInfoVO().getRefundableDeposit();
            mTvCashWithdrawalAmount.setText(didiMoney);
            mTvTrueHouseCount.setText(TextUtils.isEmpty(personalAccountModel.getCallCarInfoVO().getTotalConsume()) ? "0" : personalAccountModel.getCallCarInfoVO().getTotalConsume());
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
    public void showWhetherAuthentication(int pageType,UserInfoDataModel userInfoDataModel) {
        // Only a user right value of exactly 1 counts as verified; any other value shows the
        // real-name verification dialog instead of checking WeChat binding.
        boolean isUserRight = userInfoDataModel.getArchiveVo().getUserRight() == 1;
        if (isUserRight) {
            // Page type 3, the value sent by clickDepositRefund, picks the deposit-specific
            // binding check; any other page type uses the general one.
            if(pageType ==INTENT_ARGS_DIDI_CASHDEPOSIT){
                accountBalancePresenter.whetherDidiBindWeChat();
            }else {
                accountBalancePresenter.whetherBindWeChat();
            }
        } else {
            if (whetherAuthenticationDialog == null) {
                whetherAuthenticationDialog = new WhetherAuthenticationDialog(getContext());
            }
            whetherAuthenticationDialog.setVerfifyContent("实名认证", "为保障账户安全性，现金提现需进行实名认证");
            whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
            whetherAuthenticationDialog.show();
        }
    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        if (bindWeChatModel.isWechatBind()) {
            // Opens the refund screen in mode 1 with no amount; the deposit path below passes mode
            // 2 and the stored refundable amount.
            startActivity(RefundSecurityDepositActivity.navigateToWithdrawDeposit(getActivity(), bindWeChatModel.getWfNickname(), 1, null));
        } else {
            //未绑定
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(getActivity(), bindWeChatModel.getWechatBindUrl(), 2));
        }
    }

    @Override
    public void showDidiBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        if (bindWeChatModel.isWechatBind()) {
            // didiMoney is the text last set by showPersonalAccount, so the refund screen receives
            // the same amount the user saw.
            startActivity(RefundSecurityDepositActivity.navigateToWithdrawDeposit(getActivity(), bindWeChatModel.getWfNickname(), 2, didiMoney));
        } else {
            //未绑定
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(getActivity(), bindWeChatModel.getWechatBindUrl(), 2));
        }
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
        // The retry listener is set again each time the error view appears; a tap on tv_error
        // inside the status layout starts a full refresh, which reloads from the first page.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> mLayoutCashRefresh.autoRefresh());

    }

    @Override
    public void showCompanyView() {

    }

    @Override
    public void bindSuccess(int moneyType) {

    }


    @OnClick(R.id.tv_deposit_refund)
    void clickDepositRefund() {
        // A plain string match: only the exact text "0" is stopped here. A null didiMoney, before
        // any account data, does not match, so that tap goes on to the presenter.
        if("0".equals(didiMoney)) {
            Toast.makeText(getActivity(), "您可退押金为0，无法退押金", Toast.LENGTH_SHORT).show();
        } else {
            accountBalancePresenter.getWhetherAuthentication(INTENT_ARGS_DIDI_CASHDEPOSIT);
        }
    }

    /**
     * Called by the refund choice dialog; stores the chosen deposit, then asks for confirmation in
     * a result dialog that is created once with this fragment as its listener.
     */
    @Override
    public void onSelectDepositRefundListener(DepositInfoModel depositInfoModel) {
        this.depositInfoModel = depositInfoModel;
        if (depositRefundResultDialog == null) {
            depositRefundResultDialog = new DepositRefundResultDialog(getActivity());
            depositRefundResultDialog.setAffirmDepositRefundListener(this);
        }
        depositRefundResultDialog.setPageOperaton(1, "退押金后将无法使用相关特权，确定要退吗？");
        depositRefundResultDialog.show();
    }

    @Override
    public void onAffirmDepositRefundListener() {
        // Does nothing if no deposit was chosen, e.g. when confirmation comes without a prior
        // selection.
        if (depositInfoModel != null) {
            // Double.valueOf throws NumberFormatException when the deposit text is not a number
            // and NullPointerException when it is null, so the deposit must arrive as numeric
            // text.
            accountBalancePresenter.depositRefund(depositInfoModel.getPtType(), Double.valueOf(depositInfoModel.getDeposit()), depositInfoModel.getDepositId());
        }
    }
}
