/*
 * Lists the user's grabbed orders in a RecyclerView with load-more paging and routes item actions
 * from the injected adapter either to other screens or to the presenter. The presenter drives the
 * view through the contract callbacks: showData fills the adapter, the show methods switch between
 * list, empty and no-network panels, and setMarginTopHeight centres whichever panel is visible.
 * Data reloads on each onResume, on each IMEntrusEvent from EventBus, and after a successful
 * result for request code 1. onViewCreated registers with EventBus and registers an activity
 * broadcast receiver for new IM messages; onDestroyView undoes both, so the two stay paired with
 * the view lifecycle.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.event.IMEntrusEvent;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.entrust.adapter.EntrustHouseAdapter;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustHouseContract;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustHousePresenter;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.Lists;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * describe:房源客源
 */

public class EntrustHouseFragment extends FrameFragment implements EntrustHouseContract.View {

    /**
     * 记录view
     */
    @BindView(R.id.recycler_record)
    RecyclerView mRecyclerRecord;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @BindView(R.id.tv_no_content)
    TextView mTvNoContent;

    @BindView(R.id.rela_empty)
    RelativeLayout mRelaEmpty;

    @BindView(R.id.tv_error)
    TextView mTvError;

    @BindView(R.id.lin_no_net)
    LinearLayout mLinNoNet;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * 记录adapter
     */
    @Inject
    EntrustHouseAdapter adapter;

    @Inject
    @Presenter
    EntrustHousePresenter presenter;

    @Inject
    SessionHelper sessionHelper;

    /**
     * Last height given to setMarginTopHeight, kept so deleteOrderItem can re-centre the empty
     * panel once the list becomes empty.
     */
    private int marginTopHeight;

    /**
     * Recreated in each onViewCreated and unregistered in onDestroyView, so one receiver is
     * registered per live view.
     */
    private BroadcastReceiver imBroadcastReceiver;
    /**
     * The adapter whose click streams are already subscribed. The adapter outlives the view, so
     * its streams are subscribed only once.
     */
    private EntrustHouseAdapter subscribedAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entrust_house, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Balanced by the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerRecord.setAdapter(adapter);
        // On the first view the field is null, so subscribe is true; when the view is rebuilt with
        // the same injected adapter the two are equal and every subscription below is skipped,
        // which keeps one handler per click.
        boolean subscribe = subscribedAdapter != adapter;
        subscribedAdapter = adapter;
        // The lambdas call getContext() when a click arrives, not when subscribing, so they use
        // the fragment's current host.
        if (subscribe) adapter.getOnClickSubject().subscribe(entrustListItemModel -> {
            // Items whose isHelp is "1" branch on vipCaseType; all other items open the detail
            // screen by push log id.
            if ("1".equals(entrustListItemModel.getIsHelp())) {
                if (1 == entrustListItemModel.getVipCaseType() || 2 == entrustListItemModel.getVipCaseType()) {
                    Gson gson = new Gson();
                    // Round-trips the list item through JSON to copy its same-named fields into an
                    // EntrustInfoModel; fields with no matching name keep their defaults.
                    EntrustInfoModel entrustInfoModel = gson.fromJson(gson.toJson(entrustListItemModel), EntrustInfoModel.class);
                    // If the conversion yields null, -1 is passed in place of the push log id.
                    startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(getContext(),
                            2,
                            entrustListItemModel.getVipCaseType(), entrustInfoModel, null,
                            entrustInfoModel != null ? entrustInfoModel.getPushLogId() : -1));
                } else {
                    // A vipCaseType other than 1 or 2 opens the exclusive-entrust screen instead
                    // of registration.
                    startActivity(
                            CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(getContext(), entrustListItemModel.getPushLogId()));
                }
            } else {
                startActivity(EntrustDetailActivity.navigateToEntrustDetail(getContext(), entrustListItemModel.getPushLogId()));
            }
        });
        // Pull-to-refresh starts disabled; the presenter switches it later through
        // setLayoutRefresh.
        mLayoutRefresh.setEnableRefresh(false);
        mLayoutRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The spinner is ended when the presenter calls stopRefreshOrLoadMore.
                presenter.loadMoreData();
            }
        });
        // Long press shows a single "删除" item; any selection in this one-item list calls
        // deleteOrder for the pressed model.
        if (subscribe) adapter.getOnLongClickSubject().subscribe(orderItemModel -> {
            String[] optional = new String[]{"删除"};
            new AlertDialog.Builder(getActivity())
                    .setItems(optional, (dialogInterface, which) -> presenter.deleteOrder(orderItemModel))
                    .show();
        });

        if (subscribe) adapter.getOnIMClickSubject().subscribe(orderItemModel -> {
            // Checks the local blacklist for the item's IM id before opening a chat; a blocked
            // contact gets a toast instead of a session.
            boolean isInBlackList = NIMClient.getService(FriendService.class).isInBlackList(orderItemModel.getImId());
            if (isInBlackList){
                toast("对方已屏蔽服务需求，暂不能联系");
            }else {
                sessionHelper.startP2PSession(getContext(), orderItemModel.getImId());
            }
        });

        /**申请看房*/
        if (subscribe) adapter.getApplyLookHouseOnClickSubject().subscribe(model -> {
            // Viewing actions are left to the presenter; the fragment only forwards the clicked
            // model.
            presenter.applyLookHouse(model);
        });
        /**去同意看房*/
        if (subscribe) adapter.getAgreeLookHouseOnClickSubject().subscribe(model -> {
            presenter.agreeLookHouse(model);
        });
        /**去补充委托*/
        if (subscribe) adapter.getReplenishEntrustOnClickSubject().subscribe(model ->
                startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(getContext(), model.getPushLogId()))
        );

        imBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the message from the "im_message" extra and passes it to the adapter with
                // false; broadcasts without that extra are ignored.
                IMMessage m = (IMMessage)intent.getSerializableExtra("im_message");
                if (m != null){
                    adapter.setImMessage(m,false);
                }
            }
        };
        // Registered on the host activity, not the fragment, so onDestroyView must unregister it
        // from the activity as well.
        if (getActivity() != null){
            getActivity().registerReceiver(imBroadcastReceiver,new IntentFilter("BROD_CAST_NEW_MSG_ACTION"));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment comes back to the foreground, so changes made on other
        // screens show up.
        presenter.refreshData();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Presenter callbacks can arrive after unbind has set the bound views to null, which is
        // why this and the other show methods check them first.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }


    @Override
    public void showEmptyView() {
        if (mRelaEmpty != null && mLinNoNet != null) {
            mRelaEmpty.setVisibility(View.VISIBLE);
            mLinNoNet.setVisibility(View.GONE);
            // The text and button handler are set each time the empty panel is shown; the button
            // opens EntrustListActivity.
            final TextView tv = mRelaEmpty.findViewById(R.id.tv_no_content);
            tv.setText("您已抢的订单都会在这里展示哦");
            final Button button = mRelaEmpty.findViewById(R.id.btn_register);
            button.setText("立即抢单");
            button.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), EntrustListActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null && mRelaEmpty != null && mLinNoNet != null) {
            // Hides both overlay panels and lets MultipleStatusView show its content.
            mLayoutStatus.showContent();
            mRelaEmpty.setVisibility(View.GONE);
            mLinNoNet.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetWorkError(Throwable e) {
        if (mRelaEmpty != null && mLinNoNet != null) {
            mRelaEmpty.setVisibility(View.GONE);
            mLinNoNet.setVisibility(View.VISIBLE);
            final TextView t = mLinNoNet.findViewById(R.id.tv_no_content);
            if (t != null && getActivity() != null) {
                // Requires the host to be a FrameActivity; its analysisExceptionMessage turns the
                // throwable into the shown text.
                t.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
            }
        }
    }


    @Override
    public void showErrorView() {
        if (mRelaEmpty != null && mLinNoNet != null) {
            mRelaEmpty.setVisibility(View.GONE);
            mLinNoNet.setVisibility(View.VISIBLE);
            // Tapping the no-network panel retries by asking the presenter to refresh.
            mLinNoNet.setOnClickListener(view -> presenter.refreshData());
        }
    }

    @Override
    public void showData(List<OrderItemModel> models) {
        adapter.setModels(models);
    }

    @Override
    public void setLayoutRefresh(boolean isEnable) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnableRefresh(isEnable);
        }
    }

    @Override
    public void refreshOrderData() {
        // Lets the presenter trigger a reload through the view contract.
        presenter.refreshData();
    }

    @Override
    public void navigateToHouseRegistrationActivity(EntrustDetailModel entrustDetailModel) {
        // Skipped when detached, because the intent needs the activity as its context.
        if (getActivity() != null) {
            // Starts from this fragment with request code 1, the same code onActivityResult
            // checks.
            startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust
                            (getActivity(),
                                    2,
                                    entrustDetailModel.getEntrustInfo().getCaseType(),
                                    entrustDetailModel.getEntrustInfo(),
                                    entrustDetailModel.getEntrustHouseInfoModel(),
                                    entrustDetailModel.getEntrustInfo().getPushLogId()),
                    1);
        }
    }

    @Override
    public void deleteOrderItem(OrderItemModel entrustListItemModel) {
        // Removes the row locally; when that leaves the list empty, the empty panel is shown and
        // re-centred with the last stored height.
        adapter.deleteOrderItem(entrustListItemModel);
        if (Lists.isEmpty(adapter.getModels())) {
            showEmptyView();
            setMarginTopHeight(marginTopHeight);
        }
    }

    /**
     * 按给定高度将可见的空视图或无网络视图垂直居中
     */
    public void setMarginTopHeight(int marginTopHeight) {
        this.marginTopHeight = marginTopHeight;
        // Only a visible panel is moved; a hidden one keeps its old margin until this is called
        // again while it shows.
        if (mRelaEmpty != null && mRelaEmpty.getVisibility() == View.VISIBLE) {
            // post waits for layout so getHeight returns the measured height; the inner null check
            // covers an unbind that happens in between.
            mRelaEmpty.post(() -> {
                if (mRelaEmpty != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRelaEmpty.getLayoutParams();
                    // Centres the panel within the given height: with 800 and a panel 200 high,
                    // the top margin is (800 - 200) / 2 = 300. The cast requires the parent to be
                    // a FrameLayout.
                    layoutParams.setMargins(0, (marginTopHeight - mRelaEmpty.getHeight()) / 2, 0, 0);
                    mRelaEmpty.setLayoutParams(layoutParams);
                }
            });
        }
        if (mLinNoNet != null && mLinNoNet.getVisibility() == View.VISIBLE) {
            mLinNoNet.post(() -> {
                if (mLinNoNet != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLinNoNet.getLayoutParams();
                    // Same centring for the no-network panel, using its own measured height.
                    layoutParams.setMargins(0, (marginTopHeight - mLinNoNet.getHeight()) / 2, 0, 0);
                    mLinNoNet.setLayoutParams(layoutParams);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the activity it was registered on, and is skipped if the fragment has
        // already been detached.
        if (imBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(imBroadcastReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; a cancelled registration leaves the list as
        // it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            //刷新订单
            presenter.refreshData();
        }
    }

    /**
     * 刷新推送
     */
    @Subscribe
    public void pushRefresh(IMEntrusEvent entrusEvent) {
        // EventBus's default thread mode runs this on whichever thread posted the event.
        presenter.refreshData();
    }
}
