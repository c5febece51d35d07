/*
 * Displays a share-money account: the available, total and used amounts, an optional description
 * line, and a pull-to-refresh list of account detail rows shown through ConsumeParticularAdapter.
 * AccountBalancePresenter does the loading, with pull-down and pull-up gestures calling its
 * refresh and load-more methods, and the View callbacks here receive its results and status
 * changes. The withdrawal path runs through these callbacks: the tv_carry_cash click asks
 * ShareMoneyFragmentPresenter.judgeDeposit, then canDeposit or showTipDialog, then the identity
 * check in showWhetherAuthentication, the WeChat binding check in showBindWeChatSuccess, and
 * finally bindSuccess opens WithdrawDepositActivity. withdrawalsCashMoney is the one piece of
 * state shared between the balance display and the withdraw click.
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
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.member.activity.CompanyconditionActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawalBindActivity;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalanceContract;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.ui.module.member.presenter.ShareMoneyFragmentContract;
import com.solvidor.datang.ui.module.member.presenter.ShareMoneyFragmentPresenter;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements both View contracts so that the two injected presenters can report to the same
 * screen.
 */
public class ShareMoneyFragment extends FrameFragment implements AccountBalanceContract.View, ShareMoneyFragmentContract.View {
    /**
     * Used by onViewCreated, which attaches it to the list, and by showConsumptionDetailList,
     * which replaces its rows.
     */
    @Inject
    ConsumeParticularAdapter consumeParticularAdapter;
    @BindView(R.id.layout_good_house_mark_refresh)
    SmartRefreshLayout mLayoutGoodHouseMarkRefresh;
    @BindView(R.id.recycle_good_house_money_subsidiary)
    RecyclerView mRecycleGoodHouseMoney;
    @BindView(R.id.tv_all_share_money)
    TextView mTvAllShareMoney;
    @BindView(R.id.tv_share_money_tips)
    TextView mTvShareMoneyTips;
    @BindView(R.id.tv_share_money)
    TextView mTvShareMoney;//可用余额
    @BindView(R.id.tv_used_share_money)
    TextView mTvUsedShareMoney;//已用余额
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_company_condition)
    TextView mTvCompanyCondition;
    /**
     * Handles balance and detail loading as well as the identity and WeChat binding checks of the
     * withdrawal path.
     */
    @Inject
    @Presenter
    AccountBalancePresenter accountBalancePresenter;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Used here only for the judgeDeposit check that runs before withdrawal.
     */
    @Inject
    @Presenter
    ShareMoneyFragmentPresenter mPresenter;
    /**
     * Created on first need and reused afterwards, so repeated refusals do not build new dialogs.
     */
    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    private PersonalPursePromptDialog personalPursePromptDialog;
    private static final int INTENT_ARGS_CASHMONEY = 1;

    /**
     * Set from the available amount in showPersonalAccount, with an empty value stored as "0". It
     * stays null until that first happens and is read by clickCarryCash.
     */
    private String withdrawalsCashMoney;//可提现金额

    public static ShareMoneyFragment newInstance() {

        return new ShareMoneyFragment();
    }

    /**
     * Stores type in the arguments under "cash_Type"; Android keeps fragment arguments across
     * re-creation, which constructor parameters would not survive.
     */
    public static ShareMoneyFragment newInstance(int type) {
        ShareMoneyFragment fragment = new ShareMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cash_Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_share_money, container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleGoodHouseMoney.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleGoodHouseMoney.setAdapter(consumeParticularAdapter);
        // The page type is set before the first refresh so the list requests are made with it.
        accountBalancePresenter.setPageType("4");
        // Starts the first load. The listener below sends pull-down to refreshCustomerList and
        // pull-up to loadMoreCustomerList.
        mLayoutGoodHouseMarkRefresh.autoRefresh();
        mLayoutGoodHouseMarkRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                accountBalancePresenter.refreshCustomerList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                accountBalancePresenter.loadMoreCustomerList();
            }
        });
    }

    /**
     * 门店达标情况
     */
    @OnClick(R.id.tv_company_condition)
    public void seeCompanyInfo() {
        startActivity(CompanyconditionActivity.navigateToCompanyconditionActivity(getActivity()));
    }

    @Override
    public void showCompanyView() {
        mTvCompanyCondition.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because this fragment does not track which gesture started the request
        // that just ended.
        mLayoutGoodHouseMarkRefresh.finishRefresh();
        mLayoutGoodHouseMarkRefresh.finishLoadmore();
    }

    @Override
    public void showPersonalAccount(boolean isLoadMore, PersonalAccountModel personalAccountModel, boolean isCompany) {
        // Amounts are written only when isLoadMore is true; a call with false leaves the header
        // unchanged. isCompany is not read here.
        if (isLoadMore) {
            // Each empty amount is shown as "0". For example, a shareMoney of "" gives
            // withdrawalsCashMoney "0", which later makes clickCarryCash refuse the withdrawal.
            withdrawalsCashMoney = TextUtils.isEmpty(personalAccountModel.getShareMoneyVO().getShareMoney()) ? "0" : personalAccountModel.getShareMoneyVO().getShareMoney();
            mTvShareMoney.setText(withdrawalsCashMoney);
            mTvAllShareMoney.setText(TextUtils.isEmpty(personalAccountModel.getShareMoneyVO().getAllShareMoney()) ? "0" : personalAccountModel.getShareMoneyVO().getAllShareMoney());
            mTvUsedShareMoney.setText(TextUtils.isEmpty(personalAccountModel.getShareMoneyVO().getUsedShareMoney()) ? "0" : personalAccountModel.getShareMoneyVO().getUsedShareMoney());
            if (!TextUtils.isEmpty(personalAccountModel.getShareMoneyVO().getDesc())) {
                mTvShareMoneyTips.setVisibility(View.VISIBLE);
                mTvShareMoneyTips.setText(personalAccountModel.getShareMoneyVO().getDesc());
            } else {
                // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift
                // between responses with and without a description.
                mTvShareMoneyTips.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showConsumptionDetailList(List<AccountDetailListModel> detailListModels) {
        consumeParticularAdapter.flushData(detailListModels);
        consumeParticularAdapter.showPhoto();
    }

    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {

    }

    /**
     * 点击"提现"
     */
    @Override
    public void showWhetherAuthentication(int pageType, UserInfoDataModel userInfoDataModel) {
        // Only a userRight of exactly 1 counts as verified; any other value shows the real-name
        // dialog instead of continuing.
        boolean isUserRight = userInfoDataModel.getArchiveVo().getUserRight() == 1;

        if (isUserRight) {
            // pageType 1, the value canDeposit passes, adds the "ACTIVITY_CASH_OUT" argument to
            // the binding check. Other page types use the form without an argument.
            if (pageType == 1) {
                accountBalancePresenter.whetherBindWeChat("ACTIVITY_CASH_OUT");
            } else {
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

    /**
     * 微信提现绑定成功
     */
    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        // A bound account goes straight to accountBalancePresenter.bindSuccess. Otherwise the bind
        // page opens with the URL from the model so the user can bind first.
        if (bindWeChatModel.isWechatBind()) {
            accountBalancePresenter.bindSuccess();
        } else {
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(getActivity(), bindWeChatModel.getWechatBindUrl(), 1));
        }
    }

    @Override
    public void bindSuccess(int moneyType) {
        // Opens the withdrawal page with 2 and the money type received here.
        startActivity(WithdrawDepositActivity.navigateToWithdrawDeposit(getActivity(), 2, moneyType));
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
        // The tv_error view of the no-network layout gets a new listener each time. Tapping it
        // calls autoRefresh, which goes through onRefresh again.
        View errorView = mLayoutStatus.findViewById(R.id.tv_error);
        errorView.setOnClickListener(view -> mLayoutGoodHouseMarkRefresh.autoRefresh());
    }

    /**
     * 提现
     */
    @OnClick(R.id.tv_carry_cash)
    void clickCarryCash() {
        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }
        // Only the exact string "0" blocks here. A value like "0.00" passes on, and so does null
        // before the first balance load, because "0".equals(null) is false.
        if ("0".equals(withdrawalsCashMoney)) {
            Toast.makeText(getActivity(), "提现金额为0,不能提现", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.judgeDeposit();
    }

    /**
     * 可以提现
     */
    @Override
    public void canDeposit() {
        // Passes page type 1, the value showWhetherAuthentication tests for when it chooses the
        // cash-out binding check.
        accountBalancePresenter.getWhetherAuthentication(1);
    }

    /**
     * 不能提现 弹框提示
     */
    @Override
    public void showTipDialog(String msg) {
        // A new dialog is built on each refusal. Its positive button leads to the same
        // company-condition page as seeCompanyInfo, and the negative button only closes it.
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage(msg, true);
        dialog.setPositiveButton("门店达标情况", onclick -> {
            dialog.dismiss();
            startActivity(CompanyconditionActivity.navigateToCompanyconditionActivity(getActivity()));
        }, false);
        dialog.setNegativeButton("取消提现", onclick -> dialog.dismiss());
    }


    /**
     * 提示消息
     */
    @OnClick(R.id.img_prompt)
    void clickImgPrompt() {
        // Created once and reused on later taps, with its title and text set again before each
        // show.
        if (personalPursePromptDialog == null) {
            personalPursePromptDialog = new PersonalPursePromptDialog(getContext());
        }
        personalPursePromptDialog.selectBidPriceDialogType("温馨提示",
                "推广返现余额支持提现，购买VIP、O2O、微店、微店小程序等产品，以及抢单、知道打赏、职训视频、房豆等支付抵扣");
        personalPursePromptDialog.show();
    }
}
