/*
 * Shows paged contract records in a refreshable list and lets the user pick the store or
 * organisation scope shown in the label. KanFangCompactPresenter does the loading: a pull-down
 * calls refreshCustomerList and a pull-up calls loadMoreCustomerList. The view exposes setData for
 * a first page, addData for further pages, and showEmpty, showErrorView and finishLoad for the
 * presenter's outcomes. Tapping the store label hands the choice to the presenter, and the view
 * offers navigateToCommonChooseOrgActivity to open the chooser. onActivityResult passes the result
 * back to the presenter, and setChoiceName writes the chosen name into the label.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.house.adapter.KanFangCompactAdapter;
import com.solvidor.datang.ui.module.member.model.VrBalanceConpactListModel;
import com.solvidor.datang.ui.module.member.presenter.KanFangCompactContract;
import com.solvidor.datang.ui.module.member.presenter.KanFangCompactPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class KanFangCompactFragment extends FrameFragment implements KanFangCompactContract.View {


    @Presenter
    @Inject
    KanFangCompactPresenter mealPresenter;

    @Inject
    KanFangCompactAdapter adapter;

    /**
     * Guards the subscription made in onViewCreated. It is a fragment field rather than a view
     * field, so it stays true when the view is rebuilt.
     */
    private boolean mItemClickSubscribed;


    @BindView(R.id.tv_store)
    TextView mTvStore;//N店契约签署查询

    @BindView(R.id.recycle_subsidiary)
    RecyclerView recycleSubsidiary;

    @BindView(R.id.layout_status)
    MultipleStatusView layoutStatus;


    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;


    /**
     * Request code under which the organisation chooser is started.
     */
    public final static int INTEN_PRAMAS_CHOICE_ORGNAZATION = 0X66;

    /**
     * Attaches an empty arguments bundle, so getArguments() is non-null, unlike an instance made
     * with the bare constructor.
     */
    public static KanFangCompactFragment newInstance() {
        Bundle args = new Bundle();
        KanFangCompactFragment fragment = new KanFangCompactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_kan_fang_compact, container, false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recycleSubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleSubsidiary.setAdapter(adapter);
        layoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mealPresenter.loadMoreCustomerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mealPresenter.refreshCustomerList();
            }
        });
        // Only items with a non-empty path open the web page; clicks on any other item do nothing.
        // The adapter outlives the view, so its click stream is subscribed only once per fragment.
        if (!mItemClickSubscribed) {
            mItemClickSubscribed = true;
            adapter.getPublishSubject().subscribe(vrBalanceConpactModel -> {
                // getActivity() is null once the fragment is detached, and this subscription can
                // still fire then, so the click is ignored instead of building an intent with no
                // context.
                if (!TextUtils.isEmpty(vrBalanceConpactModel.getPath()) && getActivity() != null) {
                    startActivity(WebActivity.navigateToStudyWebActivity(getActivity(), vrBalanceConpactModel.getPath()));

                }
            });
        }

    }


    /**
     * Passes every result to the presenter after the base handling, whatever its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mealPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_store)
    public void choiceStore() {
        mealPresenter.choiceScop();
    }

    @Override
    public void showEmpty() {
        layoutStatus.showEmpty();
    }

    /**
     * Switches the status view back to content before replacing the rows, so a list that arrives
     * after an empty or error state becomes visible; addData leaves the status view as it is.
     */
    @Override
    public void setData(List<VrBalanceConpactListModel.VrBalanceConpactModel> modelList) {
        layoutStatus.showContent();
        adapter.setData(modelList);
    }

    @Override
    public void addData(List<VrBalanceConpactListModel.VrBalanceConpactModel> modelList) {
        adapter.addData(modelList);
    }

    /**
     * The retry area calls the presenter's refresh directly, so no refresh spinner is shown during
     * the retry.
     */
    @Override
    public void showErrorView() {
        layoutStatus.showNoNetwork();
        layoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> mealPresenter.refreshCustomerList());
    }

    /**
     * Closes both indicators, because either a refresh or a load-more may have started the
     * request.
     */
    @Override
    public void finishLoad() {
        layoutRefresh.finishLoadmore();
        layoutRefresh.finishRefresh();
    }

    /**
     * Opens the chooser with the given model and a null third argument, and waits for its result
     * under INTEN_PRAMAS_CHOICE_ORGNAZATION.
     */
    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), commonChooseOrgModel, null), INTEN_PRAMAS_CHOICE_ORGNAZATION);
    }

    @Override
    public void setChoiceName(String itemName) {
        mTvStore.setText(itemName);
    }



}
