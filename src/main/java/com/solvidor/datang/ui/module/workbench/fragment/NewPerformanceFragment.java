/*
 * Shows a list of profit entries grouped by performance type, with a header drawn above each
 * group. The presenter loads the data and calls back `flushData` or `hideOrShowEmptyLayout`, and
 * the adapter shows the result. Every reload goes through the refresh layout: `autoRefresh` fires
 * the refresh listener, and the listener asks the presenter for the list again. A reload starts on
 * first view creation, on pull-down, on a network retry tap, on a `PerformanceEmployeeEvent` and
 * on `onCompactDetailLoaded`. The header callbacks `getGroupName` and `getLayoutView` index into
 * the same list the presenter holds, so headers stay in step with the presenter's data.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.model.entity.NewPerformanceModel;
import com.solvidor.datang.model.event.PerformanceEmployeeEvent;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.activity.NewPerformanceAddOrEditActivity;
import com.solvidor.datang.ui.module.workbench.adapter.NewPerformanceAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.NewPerformanceFragmentContract;
import com.solvidor.datang.ui.module.workbench.presenter.NewPerformanceFragmentPresenter;
import com.solvidor.datang.ui.module.workbench.widget.NewPerformanceItemDivision;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.solvidor.datang.utils.NumberUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des  个人业绩
 */

public class NewPerformanceFragment extends FrameFragment implements NewPerformanceFragmentContract.View, NewPerformanceItemDivision.GroupListener, OnCompactDetailLoadedListener {

    /**
     * Argument key that `newInstance` uses to store the compact detail model in the fragment's
     * arguments; any reader of the arguments must use this same key.
     */
    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";
    /**
     * Status value matched in `hideOrShowEmptyLayout`; any value other than these two constants
     * only stops the refresh and load-more indicators.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @Inject
    @Presenter
    NewPerformanceFragmentPresenter mPresenter;
    @Inject
    NewPerformanceAdapter mNewPerformanceAdapter;
    @Inject
    ImageManager mImageManager;
    /**
     * Stops the adapter click streams being subscribed a second time when `onViewCreated` runs
     * again on the same instance. Without it, one click would call `onItemClick` once per
     * subscription.
     */
    private boolean mClickSubscribed;

    /**
     * Builds the fragment with the compact detail model packed into its arguments bundle under
     * `ARGUS_PARAMS_COMPACT_DETAIL_INFO`.
     */
    public static NewPerformanceFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        NewPerformanceFragment performanceFragment = new NewPerformanceFragment();
        performanceFragment.setArguments(bundle);
        return performanceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_performance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // EventBus `register` throws if this object is already registered. Registration is only
        // removed in `onDestroy`, so a recreated view must check before registering again.
        super.onViewCreated(view, savedInstanceState);
        //注册EventBus的事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mNewPerformanceAdapter);

        if (!mClickSubscribed) {
            mClickSubscribed = true;
            // The add stream passes `isEdit = false` to the presenter; the edit stream below
            // passes `true`.
            mNewPerformanceAdapter.getOnAddClick().subscribe(profitListVoModel -> mPresenter.onItemClick(profitListVoModel, false));

            mNewPerformanceAdapter.getOnEditClick().subscribe(profitListVoModel -> mPresenter.onItemClick(profitListVoModel, true));
        }

        // The divider calls back into this fragment through `getGroupName` and `getLayoutView` to
        // draw the group headers.
        mRecycler.addItemDecoration(new NewPerformanceItemDivision(getActivity(), this, mImageManager,
                ContextCompat.getColor(getActivity(), R.color.white_4),
                50.0F));

        // A pull-down reloads the whole list through the presenter.
        mSrLayout.setOnRefreshListener(refreshlayout -> mPresenter.getDealCustomizedProfitList());

        // Starts the first load through the same refresh listener, so the indicator and the data
        // flow match a manual pull.
        mSrLayout.autoRefresh();
    }


    //接口回调
    @Override
    public String getGroupName(int position) {
        // Positions at or past the end of the presenter's list get an empty group name. For
        // example, with 3 items, position 3 returns "".
        List<NewPerformanceModel.ProfitListVoModel> listVoModels = mPresenter.getListVoModels();
        String s;
        if (position >= listVoModels.size()) {
            s = "";
        } else {
            NewPerformanceModel.ProfitListVoModel model = listVoModels.get(position);
            s = model.getPerformanceTypeCn();
        }

        return s;
    }

    @Override
    public View getLayoutView(int position) {
        // A new header view is inflated with no parent on every call, so the caller must lay out
        // and measure it itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_performance_first_title, null, false);
        TextView tvFirstTitle = view.findViewById(R.id.tv_first_title);
        TextView tvAllCompanyMoney = view.findViewById(R.id.tv_all_company_money);


        List<NewPerformanceModel.ProfitListVoModel> listVoModels = mPresenter.getListVoModels();
        // For an out-of-range position the layout's default texts are left unchanged.
        if (position < listVoModels.size()) {
            NewPerformanceModel.ProfitListVoModel model = listVoModels.get(position);
            tvFirstTitle.setText(model.getFirstTitleName());
            String money = NumberUtil.formatData(model.getCompReceivableMoney());
            // An empty formatted amount hides the company-money line instead of showing the
            // sentence with a blank value.
            if (TextUtils.isEmpty(money)) {
                tvAllCompanyMoney.setVisibility(View.GONE);
            } else {
                tvAllCompanyMoney.setVisibility(View.VISIBLE);
                tvAllCompanyMoney.setText(String.format("已扣除公司业绩%s元", money));
            }
        }

        return view;
    }


    //接口回调

    @Override
    public void hideOrShowEmptyLayout(String status) {
        // Does nothing while the bound views are absent. Otherwise it stops both the refresh and
        // load-more indicators before switching the status view.
        if (mSrLayout != null) {
            mSrLayout.finishRefresh();
            mSrLayout.finishLoadmore();
            switch (status) {
                case STATUS_EMPTY_DATA:
                    mStatusView.showEmpty();
                    ((TextView) mStatusView.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content)).setText("暂无数据");
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mStatusView.showNoNetwork();
                    // A retry tap on the no-network view starts a new refresh, which goes back
                    // through the presenter.
                    mStatusView.findViewById(R.id.fram_no_net).setOnClickListener(v -> mSrLayout.autoRefresh());
                    break;
            }
        }
    }

    @Override
    public void flushData(List<NewPerformanceModel.ProfitListVoModel> listVoModels, boolean hasProprietaryPermission) {
        // Same view guard as above; the status view is switched back to content before the adapter
        // gets the new list.
        if (mSrLayout != null) {
            mSrLayout.finishRefresh();
            mSrLayout.finishLoadmore();
            mStatusView.showContent();
            mNewPerformanceAdapter.flushData(listVoModels, hasProprietaryPermission);
        }
    }

    @Override
    public void setHasPermission(boolean hasPermission) {
        if (mSrLayout != null) {
            // The adapter is only updated while the views are bound.
            mNewPerformanceAdapter.setHasPermission(hasPermission);
        }
    }

    @Override
    public void navigateToNewPerformanceAddorEditActivity(CompactDetailInfoModel compactDetailInfoModel, DealProfitModel.DealProfitListModel dealProfitModel, boolean isEdit) {
        // Opens the add/edit screen with the chosen deal entry, the compact detail and the edit
        // flag.
        startActivity(NewPerformanceAddOrEditActivity.navigateToEmployeeAddOrEditActivity(getActivity(), dealProfitModel, compactDetailInfoModel, isEdit));
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel,
                                      List<AuditConfigModel> auditConfigModels,
                                      ShareClassUsersListModel shareClassUsersListModel) {
        // The new detail model is stored in the presenter before the refresh starts, so the reload
        // works with the updated model.
        mPresenter.setCompactDetailInfoModel(compactDetailInfoModel);

        if (mSrLayout != null) {
            mSrLayout.autoRefresh();
        }
    }

    //------------------------订阅------------------------

    /**
     * @param performanceEmployeeEvent 个人业绩发生变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(PerformanceEmployeeEvent performanceEmployeeEvent) {
        // A change to personal performance elsewhere reloads this list, but only while the views
        // are bound.
        if (mSrLayout != null) {
            mSrLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than when the view is destroyed keeps the subscription for the
        // fragment's whole life. This is why `onViewCreated` checks registration first.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

}
