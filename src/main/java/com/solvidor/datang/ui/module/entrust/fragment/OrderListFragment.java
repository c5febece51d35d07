/*
 * Shows a list of orders with pull-to-refresh, and hands loading, paging, searching, deleting and
 * refreshing to the injected presenter, which reports back through the OrderListContract.View
 * methods below. onViewCreated wires the adapter's click, long-click and IM-click streams, a
 * broadcast receiver that pushes new IM messages into the adapter, and EventBus for IMEntrusEvent,
 * then starts an automatic refresh. The receiver lives from onViewCreated to onDestroyView. The
 * EventBus registration lasts until onDestroy, and the adapter subscriptions are made once per
 * fragment instance.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.event.IMEntrusEvent;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.entrust.adapter.OrderListAdapter;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.presenter.OrderListContract;
import com.solvidor.datang.ui.module.house.presenter.OrderListFragmentPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends FrameFragment implements OrderListContract.View {

    /**
     * Bundle key under which newInstance stores the case type.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";

    @Presenter
    @Inject
    OrderListFragmentPresenter orderListFragmentPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Inject
    OrderListAdapter orderListAdapter;
    @Inject
    Gson gson;
    /**
     * A new receiver is created on every onViewCreated and unregistered in onDestroyView, so each
     * view has its own registration.
     */
    private BroadcastReceiver imBroadcastReceiver;
    private boolean mAdapterSubscribed;

    @Inject
    SessionHelper sessionHelper;

    /**
     * Use this instead of the constructor so the case type survives fragment re-creation through
     * the arguments bundle.
     */
    public static OrderListFragment newInstance(int caseType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view may be recreated while the fragment itself stays registered
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(orderListAdapter);

        // The injected adapter outlives the view, so its clicks are subscribed only once per fragment.
        if (!mAdapterSubscribed) {
            mAdapterSubscribed = true;
            orderListAdapter.getOnClickSubject().subscribe(entrustListItemModel -> {
                // An isHelp of "1" with VIP case type 1 or 2 opens house registration, and "1"
                // with any other type opens the exclusive-entrust screen. Anything else, including
                // a null isHelp, opens the plain entrust detail. Calling equals on the literal
                // keeps a null isHelp from throwing.
                if ("1".equals(entrustListItemModel.getIsHelp())) {
                    if (entrustListItemModel.getVipCaseType() == 1 || entrustListItemModel.getVipCaseType() == 2) {
                        // Converts the list item to an EntrustInfoModel by serializing and parsing
                        // it with Gson, which copies the fields whose JSON names match and leaves
                        // the rest at their defaults.
                        EntrustInfoModel entrustInfoModel = gson.fromJson(gson.toJson(entrustListItemModel), EntrustInfoModel.class);
                        // The push log id falls back to -1 when Gson returns null, as it does for
                        // a JSON null.
                        startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(
                                getContext(),
                                2,
                                entrustListItemModel.getVipCaseType(),
                                entrustInfoModel,
                                null,
                                entrustInfoModel != null ? entrustInfoModel.getPushLogId() : -1));
                    } else {
                        startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(getContext(), entrustListItemModel.getPushLogId()));
                    }
                } else {
                    startActivity(EntrustDetailActivity.navigateToEntrustDetail(getContext(), entrustListItemModel.getPushLogId()));
                }
            });


            orderListAdapter.getmOnLongClickSubject().subscribe(orderItemModel -> {
                // The dialog offers a single entry, so any selection deletes the long-pressed
                // order through the presenter.
                final String[] items = {"删除"};
                android.app.AlertDialog.Builder listDialog =
                        new android.app.AlertDialog.Builder(getActivity());
                listDialog.setItems(items, (dialog, which) -> {
                    orderListFragmentPresenter.deleteOrder(orderItemModel);
                });
                listDialog.show();
            });

            orderListAdapter.getmOnIMClickSubject().subscribe(orderItemModel -> {
                // If the order's IM account is in the IM blacklist, only a toast is shown and no
                // session is opened.
                if (NIMClient.getService(FriendService.class).isInBlackList(orderItemModel.getImId())) {
                    ToastUtils.showToast(getContext(), "对方已屏蔽服务需求，暂不能联系");
                } else {
                    sessionHelper.startP2PSession(getContext(), orderItemModel.getImId());
                }
            });
        }
        imBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Messages arrive as a Serializable extra under "im_message". Intents without it
                // are ignored.
                IMMessage imessage = (IMMessage) intent.getSerializableExtra("im_message");
                if (imessage != null) {
                    orderListAdapter.setImMessage(imessage, false);
                }
            }
        };
        // Registration is skipped when the fragment is detached. onDestroyView checks the activity
        // again before unregistering.
        if (getActivity() != null) {
            getActivity().registerReceiver(imBroadcastReceiver, new IntentFilter("BROD_CAST_NEW_MSG_ACTION"));
        }
        // Pulling up requests the next page and pulling down reloads the list, both through the
        // presenter.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                orderListFragmentPresenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                orderListFragmentPresenter.refreshList();
            }
        });

        // Starts the refresh animation, which fires onRefresh above, so the first load runs
        // through refreshList.
        autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (imBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(imBroadcastReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onViewCreated. Unregistering only here keeps the
        // subscriber alive across view re-creation.
        EventBus.getDefault().unregister(this);
    }

    private void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showOrderList(List<OrderItemModel> orderList) {
        orderListAdapter.setOrderList(orderList);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because the view does not know which of the two operations has just
        // completed.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView(boolean isSearch) {
        // A true isSearch hides the search box and false shows it. Either way the empty state is
        // shown with its message and a button that opens the entrust list.
        if (isSearch) {
            mEditSearch.setVisibility(View.GONE);
        } else {
            mEditSearch.setVisibility(View.VISIBLE);
        }
        mLayoutStatus.showEmpty();
        ((TextView) mLayoutStatus.findViewById(R.id.tv_no_content)).setText("您已抢的订单都会在这里展示哦");
        Button button = mLayoutStatus.findViewById(R.id.btn_register);
        button.setText("立即抢单");
        // The listener is replaced on each call, so repeated empty states do not stack handlers.
        button.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), EntrustListActivity.class));
        });
    }

    @Override
    public void showContentView() {
        mEditSearch.setVisibility(View.VISIBLE);
        mLayoutStatus.showContent();
    }

    @Override
    public void deleteOrderItem(OrderItemModel orderItemModel) {
        orderListAdapter.deleteOrderItem(orderItemModel);
    }


    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // Tapping the no-network frame retries by asking the presenter for the entrust list again.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> {
            orderListFragmentPresenter.getEntrustList();
        });
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so the presenter's refresh
     * starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscrive(IMEntrusEvent entrusEvent) {
        orderListFragmentPresenter.refreshData();
    }

    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        if (s == null) {
            return;
        }

        // Skips the search while the presenter field is not yet set.
        if (orderListFragmentPresenter != null) {
            orderListFragmentPresenter.searchOrder(s.toString());
        }
    }
}
