/*
 * Shows the user's distribution earnings (total, current and withdrawable amounts) above a
 * pull-to-refresh list of account detail records, and runs the cash withdrawal flow. Refresh and
 * load-more gestures call the presenter, which answers through the View callbacks: list data,
 * account amounts, empty, content and network error states, and stopRefreshOrLoadMore. A withdraw
 * tap checks the cached amount, then goes through getWhetherAuthentication,
 * showWhetherAuthentication, whetherBindWeChat and showBindWeChatSuccess, which opens either the
 * withdraw page or the WeChat binding page. showAccountData writes tips and withdrawalsCashMoney,
 * and the two click handlers read them.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.DistributionCashModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositActivity;
import com.solvidor.datang.ui.module.member.activity.WithdrawalBindActivity;
import com.solvidor.datang.ui.module.member.adapter.DistributionCashAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountDistributionContract;
import com.solvidor.datang.ui.module.member.presenter.AccountDistributionPresenter;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.RechargeVipDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：分销提现
 */
public class DistributionCashFragment extends FrameFragment implements AccountDistributionContract.View {

    /**
     * Request argument passed to WithdrawalBindActivity when no WeChat account is bound; its value
     * is 1.
     */
    private static final int INTENT_ARGS_CASHMONEY = 0x001;//现金提现

    /**
     * The fragment starts every load and withdraw check through this presenter and gets the
     * results back only through the AccountDistributionContract.View callbacks below.
     */
    @Presenter
    @Inject
    public AccountDistributionPresenter presenter;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.textAllMoney)
    TextView textAllMoney;
    @BindView(R.id.textNextMonthMoney)
    TextView textNextMonthMoney;
    @BindView(R.id.textCanCashMoney)
    TextView textCanCashMoney;
    @BindView(R.id.tv_give_away_good_room)
    LinearLayout tvGiveAwayGoodRoom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_status)
    MultipleStatusView layoutStatus;
    /**
     * Injected, so it already exists when onViewCreated attaches it to the list.
     */
    @Inject
    public DistributionCashAdapter adapter;

    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    private PersonalPursePromptDialog personalPursePromptDialog;
    /**
     * Help text from the last account data; it stays null until showAccountData runs.
     */
    private String tips;
    /**
     * Holds the withdrawable amount, not the total sale money. The withdraw button checks it
     * against "0". Before the first account data arrives it is null, so the click goes on to the
     * authentication check.
     */
    private String withdrawalsCashMoney;

    public static DistributionCashFragment newInstance() {
        return new DistributionCashFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_distribution_money, container, false);
        ButterKnife.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        presenter.setPageType("5");
        // autoRefresh starts the first load; after that, pulling down calls refreshCustomerList
        // and pulling up at the end calls loadMoreCustomerList.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshCustomerList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreCustomerList();
            }
        });
    }

    /**
     * The presenter calls this after either kind of load ends, so both indicators are stopped
     * rather than tracking which one was running.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void getDataSuccess(List<AccountDetailListModel> data) {
        adapter.setData(data);
    }

    /**
     * Caches tips and the withdrawable amount for the click handlers, then puts the three amounts
     * into their labels as received strings, with no formatting.
     */
    @Override
    public void showAccountData(DistributionCashModel model) {
        tips = model.getTips();
        withdrawalsCashMoney = model.getGetSaleMoney();
        textAllMoney.setText(model.getTotalSaleMoney());
        textNextMonthMoney.setText(model.getCurrentSaleMoney());
        textCanCashMoney.setText(withdrawalsCashMoney);
    }

    /**
     * Second step of the withdraw flow. A userRight of 1 moves on to the WeChat binding check:
     * pageType 1, which the withdraw button sends, adds "ACTIVITY_CASH_OUT", and any other value
     * calls the no-argument form. Any other userRight shows the real-name dialog and the flow
     * stops.
     */
    @Override
    public void showWhetherAuthentication(int pageType, UserInfoDataModel userInfoDataModel) {
        boolean isUserRight = userInfoDataModel.getArchiveVo().getUserRight() == 1;
        if (isUserRight) {
            // 是否已经绑定微信
            if (pageType == 1) {
                presenter.whetherBindWeChat("ACTIVITY_CASH_OUT");
            } else {
                presenter.whetherBindWeChat();
            }
        } else {
            // Created once and reused on later failed attempts.
            if (whetherAuthenticationDialog == null) whetherAuthenticationDialog = new WhetherAuthenticationDialog(getContext());
            whetherAuthenticationDialog.setVerfifyContent("实名认证", "为保障账户安全性，现金提现需进行实名认证");
            whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
            whetherAuthenticationDialog.show();
        }
    }

    /**
     * Last step of the withdraw flow. If WeChat is bound and the VIP flag is set, the VIP dialog
     * opens and its cancel button leads to the withdraw page. If it is bound without the flag, the
     * withdraw page opens at once with argument 3. If it is not bound, the binding page opens with
     * the server's bind URL.
     */
    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        if (bindWeChatModel.isWechatBind()) {
            if (bindWeChatModel.isRechargeVip()) {
                RechargeVipDialog rechargeVipDialog = new RechargeVipDialog(getActivity(),mCompanyParameterUtils);
                rechargeVipDialog.setVerfifyContent(bindWeChatModel.getAlertTitle(), bindWeChatModel.getAlertContent());
                rechargeVipDialog.setCancelText("暂不开通，去提现");
                rechargeVipDialog.show();
                // Each call builds a new dialog and subscription, so earlier ones are not reused.
                rechargeVipDialog.getCancelClickSubject().subscribe(o -> {
                    // 跳转到提现页面去
                    startActivity(WithdrawDepositActivity.navigateToWithdrawDeposit(getActivity(), 3));
                });
            } else {
                // 跳转到提现页面去
                startActivity(WithdrawDepositActivity.navigateToWithdrawDeposit(getActivity(), 3));
            }
        } else {
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(getActivity(), bindWeChatModel.getWechatBindUrl(), INTENT_ARGS_CASHMONEY));
        }
    }

    @Override
    public void showEmptyView() {
        layoutStatus.showEmpty();
    }

    @Override
    public void showContent() {
        layoutStatus.showContent();
    }

    @Override
    public void showNetError() {
        layoutStatus.showNoNetwork();
        // Each network error sets this listener again, replacing the earlier one, so a tap on the
        // error text restarts the refresh.
        layoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> refreshLayout.autoRefresh());
    }

    @OnClick(R.id.img_question)
    public void onImgQuestionClicked() {
        // If tapped before any account data has arrived, the dialog is shown with tips still null.
        if (personalPursePromptDialog == null) personalPursePromptDialog = new PersonalPursePromptDialog(getContext());
        personalPursePromptDialog.selectBidPriceDialogType("温馨提示", tips);
        personalPursePromptDialog.show();
    }

    @OnClick(R.id.textActionCash)
    public void onTextActionCashClicked() {
        // The comparison is an exact string match, so "0.00" is not caught here and goes on to the
        // authentication check with pageType 1.
        if ("0".equals(withdrawalsCashMoney)) {
            toast("提现金额为0,不能提现");
        } else {
            presenter.getWhetherAuthentication(1);
        }
    }
}
