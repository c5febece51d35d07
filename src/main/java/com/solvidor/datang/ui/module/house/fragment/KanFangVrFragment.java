/*
 * Shows a VR shooting-package account: three counters, a paged list of consumption records, and
 * actions to recharge, browse more packages or read a prompt. Dagger fills the presenter and the
 * list adapter, and KanFangVrFragment_ViewBinding fills the view fields. onViewCreated attaches
 * the adapter, sets the presenter's page type and starts a refresh, and later pull-to-refresh and
 * load-more gestures go to the presenter. The View contract methods below receive the results:
 * they fill the counters and the list, reveal optional views, switch the status layout and end the
 * refresh animations.
 */
package com.solvidor.datang.ui.module.house.fragment;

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
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.ui.module.house.activity.KanFangVrWebActivity;
import com.solvidor.datang.ui.module.member.activity.KanFangMealActivity;
import com.solvidor.datang.ui.module.member.adapter.ConsumeParticularAdapter;
import com.solvidor.datang.ui.module.member.presenter.KanFangVrFragmentContract;
import com.solvidor.datang.ui.module.member.presenter.KanFangVrFragmentPresenter;
import com.solvidor.datang.ui.module.member.widget.PersonalPursePromptDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class KanFangVrFragment extends FrameFragment implements KanFangVrFragmentContract.View {

    @Presenter
    @Inject
    KanFangVrFragmentPresenter presenter;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.recycle_subsidiary)
    RecyclerView mRecycleSubsidiary;
    @BindView(R.id.tv_coin)
    TextView mTvCoin;
    @BindView(R.id.tv_consumption_quantity)
    TextView mTvConsumptionQuantity;
    @BindView(R.id.tv_purchase_quantity)
    TextView mTvPurchaseQuantity;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.linear_allocation)
    LinearLayout mLinearAllacation;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_look_more)
    TextView mTvLookMore;

    @Inject
    ConsumeParticularAdapter consumeParticularAdapter;
    /**
     * Created lazily on the first tap of the prompt image.
     */
    private PersonalPursePromptDialog personalPursePromptDialog;

    public static KanFangVrFragment newInstance() {
        return new KanFangVrFragment();
    }

    /**
     * Stores the value under the key cash_Type in the fragment arguments, which Android keeps when
     * it recreates the fragment.
     */
    public static KanFangVrFragment newInstance(int cash_Type) {
        KanFangVrFragment kanFangVrFragment = new KanFangVrFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cash_Type", cash_Type);
        kanFangVrFragment.setArguments(bundle);
        return kanFangVrFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself, and attaching it here would add it twice.
        View parentView = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_kan_fang_vr, container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleSubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleSubsidiary.setAdapter(consumeParticularAdapter);
        // The page type is set before any refresh or load-more request reaches the presenter.
        presenter.setPageType("9");
        mLayoutRefresh.autoRefresh();
        // Both gestures only ask the presenter for data; stopRefreshOrLoadMore ends the animations
        // once the request is done.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreCustomerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshCustomerList();
            }
        });
    }

    @OnClick(R.id.imag_room_bean_prompt)
    void clickRoomBeanPrompt() {
        // The dialog is built on the first tap and reused, and its text is set again before each
        // show.
        if (null == personalPursePromptDialog) {
            personalPursePromptDialog = new PersonalPursePromptDialog(getContext());
        }
        // Fixed title and message for the prompt dialog.
        personalPursePromptDialog.selectBidPriceDialogType("温馨提示", "3D测绘拍摄套餐,可用于拍摄房源全景VR");
        personalPursePromptDialog.show();
    }

    @OnClick(R.id.tv_recharge)
    void recharge() {
        presenter.recharge();
    }

    @OnClick(R.id.tv_look_more)
    void lookMore() {
        startActivity(KanFangMealActivity.navigateToKanFangMealActivity(getActivity()));
    }

    @Override
    public void showLookMore() {
        // Only ever made visible; nothing in this class hides the link again.
        mTvLookMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Ends both the refresh and the load-more animation, since this method is not told which
        // request finished.
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }


    @Override
    public void showPersonalAccount(boolean isLoadMore, PersonalAccountModel personalAccountModel, boolean isCompany) {
        // Counters change only when isLoadMore is true and the VR bean is present; in any other
        // case the text already shown stays.
        if (isLoadMore && null != personalAccountModel.getXiXunVrVoBean()) {
            // Each counter shows "0" when its value is null or empty; for example, an empty
            // purchase count displays 0 rather than a blank.
            mTvCoin.setText(TextUtils.isEmpty(personalAccountModel.getXiXunVrVoBean().getAllVrMealNumber()) ? "0" : personalAccountModel.getXiXunVrVoBean().getAllVrMealNumber());
            mTvConsumptionQuantity.setText(TextUtils.isEmpty(personalAccountModel.getXiXunVrVoBean().getEmployVrMealNumber()) ? "0" : personalAccountModel.getXiXunVrVoBean().getEmployVrMealNumber());
            mTvPurchaseQuantity.setText(TextUtils.isEmpty(personalAccountModel.getXiXunVrVoBean().getWithdrawalsVrMealNumber()) ? "0" : personalAccountModel.getXiXunVrVoBean().getWithdrawalsVrMealNumber());
        }
    }

    @Override
    public void showConsumptionDetailList(List<AccountDetailListModel> disposalEntity) {
        consumeParticularAdapter.flushData(disposalEntity);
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
        // Tapping the error text starts the same refresh as the first load; each call sets the
        // listener again, replacing the previous one.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> mLayoutRefresh.autoRefresh());
    }

    @Override
    public void showCompanyView() {
        // Reveals the allocation section; nothing in this class hides it again.
        mLinearAllacation.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToWeb(String url) {
        // Opens the VR web screen for the given url, passing null and 4 as the remaining arguments
        // of that navigation method.
        startActivity(KanFangVrWebActivity.navigateToFanKangVrWebActivity(getActivity(), url,null, 4));
    }
}
