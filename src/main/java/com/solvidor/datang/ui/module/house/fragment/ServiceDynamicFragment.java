/*
 * Shows a house's service activity as a pull-to-refresh list, with three statistic counters and a
 * status layout for the empty, content and error states. The view fields are filled by view
 * binding, and the presenter and adapter are injected. onViewCreated attaches the adapter and the
 * refresh listener, then calls autoRefresh. That call fires the first refreshData, and the
 * presenter answers through the View methods below. stopRefreshOrLoadMore ends whichever refresh
 * or load-more indicator is running.
 */
package com.solvidor.datang.ui.module.house.fragment;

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

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DynamicStatisticModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.ServiceDynamicListModel;
import com.solvidor.datang.ui.module.house.adapter.ServiceDynamicAdapter;
import com.solvidor.datang.ui.module.house.presenter.ServiceDynamicContract;
import com.solvidor.datang.ui.module.house.presenter.ServiceDynamicPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：服务动态fragment
 */

public class ServiceDynamicFragment extends FrameFragment implements ServiceDynamicContract.View{

    /**
     * Key under which newInstance stores the house model in the fragment arguments; nothing in
     * this class reads it back.
     */
    public static final String ARGS_HOUSE = "args_house";


    @BindView(R.id.recycler_service_dynamic)
    RecyclerView mRecyclerServiceDynamic;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.tv_look_house_count)
    TextView mTvLookHouseCount;

    @BindView(R.id.tv_cooperating_count)
    TextView mTvCooperatingCount;

    @BindView(R.id.tv_suspend_cooperate_count)
    TextView mTvSuspendCooperateCount;

    @Presenter
    @Inject
    ServiceDynamicPresenter mDynamicPresenter;

    @Inject
    ServiceDynamicAdapter mServiceDynamicAdapter;


    /**
     * Putting the house in the arguments Bundle, rather than in a field, lets it survive when
     * Android recreates the fragment.
     */
    public static ServiceDynamicFragment newInstance(@NonNull HouseDetailModel houseDetailModel) {
        ServiceDynamicFragment fragment = new ServiceDynamicFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_HOUSE, houseDetailModel);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * This variant sets no arguments, so anything reading ARGS_HOUSE gets nothing.
     */
    public static ServiceDynamicFragment newInstance() {
        return new ServiceDynamicFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_service_dynamic, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound views and the injected adapter and presenter must already be set when this
        // runs, because each is dereferenced without a null check.
        mRecyclerServiceDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerServiceDynamic.setAdapter(mServiceDynamicAdapter);

        // Pulling up asks the presenter for the next page, and pulling down reloads from the
        // start; both end in stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mDynamicPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mDynamicPresenter.refreshData();
            }
        });

        // autoRefresh plays the refresh animation and fires onRefresh, so the first load takes the
        // same path as a manual pull.
        mLayoutRefresh.autoRefresh();

    }


    @Override
    public void showDynamicList(List<ServiceDynamicListModel> dynamicServiceList) {
        // Replaces the adapter's contents with the list the presenter delivers.
        mServiceDynamicAdapter.setData(dynamicServiceList);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both indicators are finished because the view does not record which gesture started the
        // request.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
        // showNetWorkError writes an error message into this same empty-state text view, so the
        // default text is set again each time the empty view is shown.
        TextView mTvNoContent = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
        mTvNoContent.setText("暂无服务动态");
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        // The null check covers presenter callbacks that arrive after unbind has cleared the bound
        // fields.
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network frame retries the load through refreshData, without the pull
            // gesture.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> mDynamicPresenter.refreshData());
        }
    }

    @Override
    public void showNetWorkError(Throwable e) {
        if (mLayoutStatus != null) {
            // Network errors reuse the empty layout and replace its text with a message from the
            // host activity; the cast requires the host to be a FrameActivity.
            mLayoutStatus.showEmpty();
            TextView tvError = (TextView) mLayoutStatus.findViewById(R.id.tv_no_content);
            if (tvError != null) {
                tvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
            }
        }
    }

    @Override
    public void showStatisticCount(DynamicStatisticModel dynamicStatisticModel) {
        mTvLookHouseCount.setText(dynamicStatisticModel.getLookCount());
        mTvCooperatingCount.setText(dynamicStatisticModel.getCooperatingCount());
        mTvSuspendCooperateCount.setText(dynamicStatisticModel.getTerminateCount());
    }
}
