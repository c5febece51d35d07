/*
 * Shows the house-coin account: three totals at the top, a paged list of transactions below with
 * pull-to-refresh and load-more, and buttons for recharging, a help prompt and allocation. The
 * fragment holds no data of its own. onViewCreated connects the injected adapter and the refresh
 * listener to AccountBalancePresenter, and results come back through the
 * AccountBalanceContract.View callbacks, such as showPersonalAccount, showConsumptionDetailList,
 * the status-view switches and stopRefreshOrLoadMore. Recharging takes two steps: the click builds
 * and configures the dialog and asks the presenter for recharge options, and showGoodRoomBean
 * later fills and shows that same dialog instance. Several contract callbacks have empty bodies
 * here.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.ui.module.member.activity.AllocationGoodActivity;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalanceContract;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.ui.module.member.widget.AccountRechargeDialog;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 好房币（好房币流水）
 */
public class GoodHouseMarkFragment extends FrameFragment implements AccountBalanceContract.View {


    /**
     * Source of both the account totals and the paged detail list; the fragment only forwards
     * gestures and clicks to it.
     */
    @Presenter
    @Inject
    AccountBalancePresenter accountBalancePresenter;
    @Inject
    ConsumeParticularAdapter consumeParticularAdapter;

    /**
     * Used only as a constructor argument when AccountRechargeDialog is first built.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.layout_good_house_mark_refresh)
    SmartRefreshLayout mLayoutGoodHouseMarkRefresh;

    @BindView(R.id.recycle_good_house_money_subsidiary)
    RecyclerView mRecycleGoodHouseMoney;  //好房币明细

    @BindView(R.id.tv_good_house_coin)
    TextView mTvGoodHouseCoin;   //好房币剩余数量
    @BindView(R.id.tv_consumption_quantity)
    TextView mTvConsumptionQuantity;   //好房币消耗数量

    @BindView(R.id.tv_purchase_quantity)
    TextView mTvPurchaseQuantity;  //好房币购买数量

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.linear_allocation)
    LinearLayout mLinearAllacation;   //分配

    @BindView(R.id.tv_hfd_tips)
    TextView mTvHfdTips;   //好房币提示

    /**
     * Both dialogs are created on the first click that needs them and then reused by later clicks.
     */
    private PersonalPursePromptDialog personalPursePromptDialog;//好房币提示
    private AccountRechargeDialog accountRechargeDialog;//账户充值

    /**
     * Leaves the arguments unset, so getArguments() returns null for this instance.
     */
    public static GoodHouseMarkFragment newInstance() {
        return new GoodHouseMarkFragment();
    }

    /**
     * Stores cashType in the arguments under the key "cash_Type".
     */
    public static GoodHouseMarkFragment newInstance(int cashType) {
        Bundle bundle = new Bundle();
        GoodHouseMarkFragment goodHouseMarkFragment = new GoodHouseMarkFragment();
        bundle.putInt("cash_Type", cashType);
        goodHouseMarkFragment.setArguments(bundle);
        return goodHouseMarkFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_good_house_money, container, false);
        return parentView;
    }

    /**
     * The adapter is attached and the page type is set before autoRefresh starts the first load,
     * so that load already runs with page type "2" and has a list to fill.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleGoodHouseMoney.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleGoodHouseMoney.setAdapter(consumeParticularAdapter);
        mTvHfdTips.setText(AppNameUtils.getNewDouText("%s(个）"));
        accountBalancePresenter.setPageType("2");
        mLayoutGoodHouseMarkRefresh.autoRefresh();
        // A pull-down reloads through refreshCustomerList and a pull-up fetches the next page
        // through loadMoreCustomerList.
        mLayoutGoodHouseMarkRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                accountBalancePresenter.loadMoreCustomerList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                accountBalancePresenter.refreshCustomerList();

            }
        });

    }

    /**
     * Ends both the refresh and the load-more indicators, so one callback works whichever gesture
     * started the request.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutGoodHouseMarkRefresh.finishRefresh();
        mLayoutGoodHouseMarkRefresh.finishLoadmore();
    }

    /**
     * The dialog is created before the request is sent, because showGoodRoomBean uses it without a
     * null check. The coin type is read from the presenter again on every click.
     */
    @OnClick(R.id.tv_recharge_good_room)
    void clickRechargeGoodRoom() {   //充值好房币
        if (accountRechargeDialog == null) {
            accountRechargeDialog = new AccountRechargeDialog(getActivity(), mCompanyParameterUtils);
        }
        accountRechargeDialog.setCoinType(accountBalancePresenter.getMoneyType());
        accountBalancePresenter.getGoodRoomBean();
    }

    @OnClick(R.id.imag_room_bean_prompt)
    void clickRoomBeanPrompt() {//好房币提示
        if (personalPursePromptDialog == null) {
            personalPursePromptDialog = new PersonalPursePromptDialog(getContext());
        }
        personalPursePromptDialog.selectBidPriceDialogType("温馨提示", AppNameUtils.getNewDouText("1、%s") + "可用于小区专家竞价、新盘顾问竞价、好房抢单等功能；\n" +
                AppNameUtils.getNewDouText("2、现金兑换%s比例为1：1，一旦兑换成功不可退还为现金；"));
        personalPursePromptDialog.show();
    }

    /**
     * Each total falls back to "0" when its string is null or empty, because TextUtils.isEmpty
     * treats both alike; for example, an empty used amount shows 0. The purchase view shows the
     * gift amount field.
     */
    @Override
    public void showPersonalAccount(boolean isLoadMore, PersonalAccountModel personalAccountModel, boolean isCompany) {
        if (isLoadMore) {
            mTvGoodHouseCoin.setText(TextUtils.isEmpty(personalAccountModel.getHaofangAmountVO().getHaofangAmount()) ? "0" :
                    personalAccountModel.getHaofangAmountVO().getHaofangAmount());
            mTvConsumptionQuantity.setText(TextUtils.isEmpty(personalAccountModel.getHaofangAmountVO().getUsedHaofangAmount()) ? "0" :
                    personalAccountModel.getHaofangAmountVO().getUsedHaofangAmount());
            mTvPurchaseQuantity.setText(TextUtils.isEmpty(personalAccountModel.getHaofangAmountVO().getGiftHaofangAmount()) ? "0" :
                    personalAccountModel.getHaofangAmountVO().getGiftHaofangAmount());
        }
    }

    @Override
    public void showConsumptionDetailList(List<AccountDetailListModel> detailListModels) {
        consumeParticularAdapter.flushData(detailListModels);
    }

    @Override
    public void showEmptyView() {  //空数据状态
        mLayoutStatus.showEmpty();
    }

    /**
     * The retry label calls autoRefresh instead of calling the presenter, so the retry goes
     * through the same onRefresh path as a pull-down and shows the spinner.
     */
    @Override
    public void showNetError() {
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view ->       //设置点击事件
                mLayoutGoodHouseMarkRefresh.autoRefresh());
    }

    /**
     * Depends on clickRechargeGoodRoom having created accountRechargeDialog first; fills the
     * dialog with the options and then shows it.
     */
    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {//好房币列表
        accountRechargeDialog.showRechargeBean(rechargeBeanModels);
        accountRechargeDialog.show();
    }

    @Override
    public void showWhetherAuthentication(int pageType, UserInfoDataModel userInfoDataModel) {

    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {

    }

    @Override
    public void showDidiBindWeChatSuccess(BindWeChatModel bindWeChatModel) {

    }

    @Override
    public void bindSuccess(int moneyType) {

    }


    /**
     * Only ever makes the allocation row visible; nothing in this class hides it again.
     */
    @Override
    public void showCompanyView() {
        mLinearAllacation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {//有数据状态
        mLayoutStatus.showContent();
    }

    @OnClick(R.id.tv_recharge_allocation)
    void allacation() {//点击分配
        startActivity(AllocationGoodActivity.navigateTpAllocationActivty(getActivity()));
    }
}
