/*
 * Shows a pull-to-refresh, paged list of VrBalanceRemainModel entries with a store selector, as
 * the view side of a presenter contract. onViewCreated attaches the injected adapter and sends
 * refresh and load-more gestures to the injected presenter. The presenter drives the list and the
 * status layout through setData, addData, showEmpty, showErrorView and finishLoad. It opens the
 * organisation chooser through navigateToCommonChooseOrgActivity, and the chooser's result comes
 * back to the presenter through onActivityResult.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solvidor.datang.ui.module.house.adapter.KanFangMealAdapter;
import com.solvidor.datang.ui.module.member.model.VrBalanceRemainListModel;
import com.solvidor.datang.ui.module.member.presenter.KanFangMealContract;
import com.solvidor.datang.ui.module.member.presenter.KanFangMealPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class KanFangMealFragment extends FrameFragment implements KanFangMealContract.View {

    @BindView(R.id.recycle_subsidiary)
    RecyclerView recycleSubsidiary;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView layoutStatus;
    @BindView(R.id.tv_store)
    TextView mTvStore;
    /**
     * The request code for the organisation chooser; onActivityResult forwards it unchanged to the
     * presenter.
     */
    public static final int INTEN_PRAMAS_CHOICE_ORGNAZATION = 0x66;


    @Inject
    @Presenter
    KanFangMealPresenter mealPresenter;
    @Inject
    KanFangMealAdapter adapter;


    public static KanFangMealFragment newInstance() {

        Bundle args = new Bundle();

        KanFangMealFragment fragment = new KanFangMealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own context rather than the passed inflater, and with
        // attachToRoot set to false so the framework adds the view to container itself.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_kan_fang_meal, container, false);
        return parentView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The bound view fields and the injected adapter must already be set when this body runs
        // after the super call, or the calls below throw NullPointerException.
        super.onViewCreated(view, savedInstanceState);
        recycleSubsidiary.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleSubsidiary.setAdapter(adapter);
        // Load-more asks the presenter for the next page and refresh asks for the list anew; the
        // spinners stop only when finishLoad is called.
        layoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mealPresenter.loadMoreCustomerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mealPresenter.refreshCustomerList();
            }
        });
    }

    @OnClick(R.id.tv_store)
    public void choiceStore() {
        mealPresenter.choiceScop();
    }

    @Override
    public void showEmpty() {
        layoutStatus.showEmpty();
    }

    @Override
    public void setData(List<VrBalanceRemainListModel.VrBalanceRemainModel> modelList) {
        // Switches the status layout back to content before replacing the list, so data that
        // arrives after an empty or error state becomes visible. addData only appends and leaves
        // the status as it is.
        layoutStatus.showContent();
        adapter.setData(modelList);
    }

    @Override
    public void addData(List<VrBalanceRemainListModel.VrBalanceRemainModel> modelList) {
        adapter.addData(modelList);
    }

    @Override
    public void showErrorView() {
        layoutStatus.showNoNetwork();
        // The retry view in the no-network layout asks for a full refresh; its listener is set
        // again each time the error view is shown.
        layoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> mealPresenter.refreshCustomerList());
    }

    @Override
    public void finishLoad() {
        // Both spinners are stopped because this single callback ends either a refresh or a
        // load-more.
        layoutRefresh.finishLoadmore();
        layoutRefresh.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mealPresenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), commonChooseOrgModel, null), INTEN_PRAMAS_CHOICE_ORGNAZATION);
    }

    @Override
    public void setChoiceName(String itemName) {
        mTvStore.setText(itemName);
    }
}
