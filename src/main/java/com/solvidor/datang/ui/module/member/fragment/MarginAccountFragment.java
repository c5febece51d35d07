/*
 * Shows a deposit account screen with totals, a refundable amount and a paged list of account
 * detail records. AccountBalancePresenter fills it through the AccountBalanceContract.View
 * callbacks. Pull-to-refresh and load-more go to the presenter, which answers with
 * showPersonalAccount, showConsumptionDetailList, the status-view calls and stopRefreshOrLoadMore.
 * The refund button leads to an authentication check and then to binding checks, whose callbacks
 * open the withdrawal screen or the binding screen. The fields cashDeposit and didiMoney carry
 * amounts from the account callback to those later steps. The field depositInfoModel carries the
 * deposit chosen in a dialog to the confirm step.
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
 * 保证金账户
 */
public class MarginAccountFragment extends FrameFragment implements AccountBalanceContract.View,
        DepositRefundDialog.DepositRefundListener, DepositRefundResultDialog.AffirmDepositRefundListener{
    private static final int INTENT_ARGS_CASHDEPOSIT = 0x02;
    private static final int INTENT_ARGS_DIDI_CASHDEPOSIT = 0x03;

    /**
     * MarginAccountFragment_ViewBinding assigns these view fields, and its unbind sets them back
     * to null. They must stay non-private for those direct assignments.
     */
    @BindView(R.id.layout_cash_refresh)
    SmartRefreshLayout mLayoutCashRefresh;
    @BindView(R.id.recycle_cash_subsidiary)
    RecyclerView mRecycleCashSubsidiary;
    @BindView(R.id.tv_margin_total)
    TextView mTvMarginTotal;
    @BindView(R.id.tv_true_house_count)
    TextView mTvTrueHouseCount;
    @BindView(R.id.tv_cash_withdrawal_amount)
    TextView mTvCashWithdrawalAmount;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * MarginAccountFragment_MembersInjector assigns this field directly, so it must stay
     * non-private and stay in this package.
     */
    @Inject
    ConsumeParticularAdapter consumeParticularAdapter;
    /**
     * Injected the same way as the adapter. Every load request and user action on this screen goes
     * through it.
     */
    @Presenter
    @Inject
    AccountBalancePresenter accountBalancePresenter;


    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    /**
     * The deposit picked in DepositRefundDialog, kept until the user confirms in the result
     * dialog. Until a selection arrives it is null, and confirming then sends nothing.
     */
    private DepositInfoModel depositInfoModel;
    private DepositRefundResultDialog depositRefundResultDialog;
    /**
     * Set in showPersonalAccount, with empty values replaced by "0". cashDeposit decides whether
     * the refund button goes on. didiMoney is handed to the withdrawal screen in
     * showDidiBindWeChatSuccess.
     */
    private String cashDeposit,didiMoney;


    public static MarginAccountFragment newInstance() {
        return new MarginAccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself. Passing container only supplies layout params.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_margin_account, container,false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and adapter are set before the first refresh starts, so the first
        // results from the presenter have a list to land in.
        mRecycleCashSubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleCashSubsidiary.setAdapter(consumeParticularAdapter);
        // Set before the refresh below is started, so the presenter already has the page type when
        // the first load runs.
        accountBalancePresenter.setPageType("3");
        // Starts the refresh. The request itself reaches the presenter through the onRefresh
        // listener registered just below.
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
        // Both are finished because this one callback ends either a refresh or a load-more, and
        // the layout keeps its indicator running until told to stop.
        mLayoutCashRefresh.finishRefresh();
        mLayoutCashRefresh.finishLoadmore();
    }

    @Override
    public void showPersonalAccount(boolean isLoadmore, PersonalAccountModel personalAccountModel, boolean isCompany) {
        // The summary views and the two amount fields change only when isLoadmore is true; a call
        // with false leaves them as they were. TextUtils.isEmpty treats null as empty, so a null
        // or empty value shows as "0". For example, an empty getRefundDeposit() makes cashDeposit
        // "0", and the refund button then shows a toast instead of continuing.
        if(isLoadmore){
            mTvMarginTotal.setText(TextUtils.isEmpty(personalAccountModel.getTrueHouseDepositVO().getAllDeposit()) ? "0" : personalAccountModel.getTrueHouseDepositVO().getAllDeposit());
            cashDeposit = TextUtils.isEmpty(personalAccountModel.getTrueHouseDepositVO().getRefundDeposit()) ? "0" : personalAccountModel.getTrueHouseDepositVO().getRefundDeposit();
            didiMoney = TextUtils.isEmpty(personalAccountModel.getTrueHouseDepositVO().getDidiBail()) ? "0" : personalAccountModel.getTrueHouseDepositVO().getDidiBail();
            mTvCashWithdrawalAmount.setText(cashDeposit);
            mTvTrueHouseCount.setText(TextUtils.isEmpty(personalAccountModel.getTrueHouseDepositVO().getTrueHouseCount()) ? "0" : personalAccountModel.getTrueHouseDepositVO().getTrueHouseCount());
        }
    }

    @Override
    public void showConsumptionDetailList(List<AccountDetailListModel> detailListModels) {
        // Passes the presenter's list straight to the adapter, with no filtering in this screen.
        consumeParticularAdapter.flushData(detailListModels);
    }

    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {

    }

    @Override
    public void showWhetherAuthentication(int pageType,UserInfoDataModel userInfoDataModel) {
        // The user counts as verified only when getUserRight() equals 1; any other value shows the
        // verification dialog. For a verified user, a pageType of 3 calls whetherDidiBindWeChat
        // and any other value calls whetherBindWeChat.
        boolean isUserRight = userInfoDataModel.getArchiveVo().getUserRight() == 1;
        if(isUserRight){
            if(pageType == 3){
                //滴滴绑定微信
                accountBalancePresenter.whetherDidiBindWeChat();
            }else {
                //绑定微信
                accountBalancePresenter.whetherBindWeChat();
            }
        }else {
            // The dialog is created once and reused. Its text and image are set again before every
            // show.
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
        // If already bound, the withdrawal screen opens with type 1 and no amount. If not bound,
        // the binding screen opens at getWechatBindUrl() with type 2.
        if (bindWeChatModel.isWechatBind()) { // 检查微信是否绑定了  true:已经绑定 false:未绑定  已经绑定的话
            startActivity(RefundSecurityDepositActivity.navigateToWithdrawDeposit(getActivity(), bindWeChatModel.getWfNickname(),1,null));
        } else {//没有绑定的话跳转绑定微信页面
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(getActivity(), bindWeChatModel.getWechatBindUrl(),2));
        }
    }

    @Override
    public void showDidiBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        // Same split as showBindWeChatSuccess, except that the withdrawal screen gets type 2 and
        // the didiMoney amount saved in showPersonalAccount. That amount is still null if no
        // account data has arrived yet.
        if (bindWeChatModel.isWechatBind()) { // 检查微信是否绑定了  true:已经绑定 false:未绑定  已经绑定的话
            startActivity(RefundSecurityDepositActivity.navigateToWithdrawDeposit(getActivity(), bindWeChatModel.getWfNickname(),2,didiMoney));
        } else {//没有绑定的话跳转绑定微信页面
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(getActivity(), bindWeChatModel.getWechatBindUrl(),2));
        }
    }

    @Override
    public void bindSuccess(int moneyType) {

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
        // The retry listener is attached each time the error view is shown. A tap restarts
        // autoRefresh, which goes back through onRefresh to the presenter.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view ->mLayoutCashRefresh.autoRefresh());
    }

    @Override
    public void showCompanyView() {

    }

    @OnClick(R.id.tv_deposit_refund)
     void clickDepositRefund() {
        // Only the exact string "0" blocks the refund. A null cashDeposit (no account data yet) or
        // a value such as "0.00" passes on to the authentication request.
        if("0".equals(cashDeposit)){
            Toast.makeText(getActivity(),"您可退保证金为0，无法退保证金",Toast.LENGTH_SHORT).show();
        }else {
            // Page type 2 is sent with the authentication request. showWhetherAuthentication later
            // branches on whether its pageType is 3.
            accountBalancePresenter.getWhetherAuthentication(2);
        }
    }

    @Override
    public void onSelectDepositRefundListener(DepositInfoModel depositInfoModel) {
        // This is the callback from DepositRefundDialog. The result dialog is built once with this
        // fragment as its confirm listener, then shown with operation 1 and the warning text on
        // every selection.
        this.depositInfoModel = depositInfoModel;
        if(depositRefundResultDialog == null){
            depositRefundResultDialog = new DepositRefundResultDialog(getActivity());
            depositRefundResultDialog.setAffirmDepositRefundListener(this);
        }
        depositRefundResultDialog.setPageOperaton(1,"退押金后将无法使用相关特权，确定要退吗？");
        depositRefundResultDialog.show();
    }

    @Override
    public void onAffirmDepositRefundListener() {
        // Nothing is sent unless a deposit was chosen first. The deposit's type, amount converted
        // by Double.valueOf, and id go to depositRefund.
        if(depositInfoModel != null){
            accountBalancePresenter.depositRefund(depositInfoModel.getPtType(),Double.valueOf(depositInfoModel.getDeposit()),depositInfoModel.getDepositId());
        }
    }
}
