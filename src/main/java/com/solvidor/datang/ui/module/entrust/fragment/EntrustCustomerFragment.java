/*
 * Shows the user's grabbed orders in a list with load-more paging, and routes each kind of item
 * click to a screen, dialog or presenter call. The injected presenter loads the data and calls
 * back through the contract methods below to fill the adapter or switch between the content, empty
 * and no-network views. onViewCreated wires the adapter's click streams, the load-more listener,
 * EventBus and a broadcast receiver that pushes incoming IM messages into the adapter. onResume,
 * returning from house recommendation with RESULT_OK, tapping the no-network view and any
 * IMEntrusEvent each call presenter.refreshData. onDestroyView undoes the EventBus and receiver
 * registrations.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Activity;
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
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.event.IMEntrusEvent;
import com.solvidor.datang.ui.module.entrust.activity.ChooseHouseActivity;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.entrust.adapter.EntrustCustomerAdapter;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustCustomerContract;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustCustomerPresenter;
import com.solvidor.datang.ui.module.entrust.widget.GatheringInfoDialog;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ShareUtils;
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

public class EntrustCustomerFragment extends FrameFragment implements EntrustCustomerContract.View {

    @Presenter
    @Inject
    EntrustCustomerPresenter presenter;

    @Inject
    EntrustCustomerAdapter adapter;

    @Inject
    ShareUtils mShareUtils;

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
    @Inject
    SessionHelper sessionHelper;
    /**
     * Request code for ChooseHouseActivity; onActivityResult matches it to reload after a house is
     * recommended.
     */
    public static final int REQUEST_CODE_HOUSE_RECOMMEND = 1;
    private BroadcastReceiver imBroadcastReceiver;
    /**
     * The adapter whose click streams are already subscribed. The adapter outlives the view, so
     * its streams are subscribed only once.
     */
    private EntrustCustomerAdapter subscribedAdapter;
    /**
     * Last value given to setMarginTopHeight, kept so deleteOrderItem can re-apply it when the
     * list becomes empty.
     */
    private int marginTopHeight;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entrust_customer, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerRecord.setAdapter(adapter);
        // True on the first call, when subscribedAdapter is still null, and whenever a different
        // adapter instance has been injected. If the view is recreated with the same adapter it is
        // false, so every click stream keeps exactly one handler and a tap does not open two
        // screens.
        boolean subscribe = subscribedAdapter != adapter;
        subscribedAdapter = adapter;
        if (subscribe) adapter.getOnClickSubject().subscribe(entrustListItemModel -> {
            // Routing: isHelp "1" with vipCaseType 1 or 2 goes to house registration, isHelp "1"
            // with any other type goes to the exclusive entrust screen, and anything else opens
            // the entrust detail.
            if ("1".equals(entrustListItemModel.getIsHelp())) {
                if (1 == entrustListItemModel.getVipCaseType() || 2 == entrustListItemModel.getVipCaseType()) {
                    Gson gson = new Gson();
                    // Converts the list item to EntrustInfoModel by a JSON round trip through
                    // Gson: fields whose names match are copied and the others are left at their
                    // defaults.
                    EntrustInfoModel entrustInfoModel = gson.fromJson(gson.toJson(entrustListItemModel), EntrustInfoModel.class);
                    startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(getContext(),
                            2, entrustListItemModel.getVipCaseType(), entrustInfoModel, null, entrustInfoModel != null ? entrustInfoModel.getPushLogId() : -1));
                } else {
                    startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(getContext(), entrustListItemModel.getPushLogId()));
                }
            } else {
                startActivity(EntrustDetailActivity.navigateToEntrustDetail(getContext(), entrustListItemModel.getPushLogId()));
            }

        });
        // Pull-to-refresh starts off and only load-more is active; the presenter turns refresh on
        // or off through setLayoutRefresh.
        mLayoutRefresh.setEnableRefresh(false);
        mLayoutRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }
        });
        // Long press shows a one-item list dialog; choosing the item asks the presenter to delete
        // that order, and the presenter reports back through deleteOrderItem.
        if (subscribe) adapter.getOnLongClickSubject().subscribe(orderItemModel -> {
            String[] items = {"删除"};
            new android.app.AlertDialog.Builder(getActivity()).setItems(items, (dialog, which) -> presenter.deleteOrder(orderItemModel)).show();
        });
        if (subscribe) adapter.getOnIMClickSubject().subscribe(orderItemModel -> {
            // If the other party's IM id is in the local blacklist, only a toast is shown and no
            // chat session is opened.
            if (NIMClient.getService(FriendService.class).isInBlackList(orderItemModel.getImId())) {
                toast("对方已屏蔽服务需求，暂不能联系");
            } else {
                sessionHelper.startP2PSession(getContext(), orderItemModel.getImId());
            }
        });
        if (subscribe) adapter.getRecommendOnClickSubject().subscribe(model ->
                presenter.onRecommend(model)
        );
        if (subscribe) adapter.getInvitationEvaluateOnClickSubject().subscribe(model -> {

            Context mContext = getContext();
            if (mContext != null) {
                // The dialog is shown before the title, text and buttons are set on it.
                CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
                centerTipsDialog.show();
                centerTipsDialog.setDialogTitle(getContext().getString(R.string.sure_operation));
                centerTipsDialog.setDialogTitleColor(R.color.black);
                centerTipsDialog.setContents(mContext.getString(R.string.look_house_evaluation));
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive(mContext.getString(R.string.now_invite), 1);
                //中间对齐
                centerTipsDialog.setContentCenter();
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        centerTipsDialog.dismiss();
                        // The evaluation invitation is sent only after the user confirms; cancel
                        // just closes the dialog.
                        presenter.onInvitationEvaluate(model.getEntrustInfoItemModel().getRecomInfoId());
                    }
                });
            }

        });
        // The presenter fetches the gathering info and answers through showGatheringInfoDialog.
        if (subscribe) adapter.getSetCreditOnClickSubject().subscribe(entrustListItemModel ->
                presenter.getGatheringInfo(entrustListItemModel)
        );
        if (subscribe) adapter.getShareOnClickSubject().subscribe(entrustCustomerItemModel -> {
            if (getActivity() != null) {
                SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
                // Each platform choice shares the item's share URL, title, description and photo
                // as a web page, then closes the dialog.
                socialShareDialog.setPlatform(SocialShareMediaEnum.getShareNoBroker())
                        .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                            mShareUtils.shareWeb(getActivity(),
                                    socialShareMediaEnum,
                                    entrustCustomerItemModel.getEntrustInfoItemModel().getShareUrl(),
                                    entrustCustomerItemModel.getEntrustInfoItemModel().getShareTitle(),
                                    entrustCustomerItemModel.getEntrustInfoItemModel().getShareDescribe(),
                                    entrustCustomerItemModel.getEntrustInfoItemModel().getSharePhoto());
                            socialShareDialog.dismiss();
                        })
                        .show();
            }
        });
        if (subscribe) adapter.getReplenishEntrustOnClickSubject().subscribe(entrustCustomerItemModel ->
                startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(getContext(), entrustCustomerItemModel.getPushLogId()))
        );
        //监听IM前台消息广播
        imBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the message from the "im_message" extra; an intent without it, or with
                // null, is ignored.
                IMMessage imMessage = (IMMessage) intent.getSerializableExtra("im_message");
                if (imMessage != null) {
                    adapter.setImMessage(imMessage, false);
                }
            }
        };

        if (getActivity() != null) {
            // The receiver is registered on the host activity, so it has to be unregistered in
            // onDestroyView or it would outlive the view. No receiver is registered when the
            // fragment is detached.
            getActivity().registerReceiver(imBroadcastReceiver,
                    new IntentFilter("BROD_CAST_NEW_MSG_ACTION"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning from any screen opened from this
        // list shows fresh data.
        presenter.refreshData();
    }

    /**
     * 停止刷新或者加载
     */
    @Override
    public void stopRefreshOrLoadMore() {
        // Presenter callbacks can arrive after the view is gone, when the bound views are null; in
        // that case nothing happens.
        if (null != mLayoutRefresh) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    /**
     * 显示页面为空
     */
    @Override
    public void showEmptyView() {
        // Also shows the empty layout with its own text and a button that opens
        // EntrustListActivity, and hides the no-network layout.
        if (mRelaEmpty == null || mLinNoNet == null) return;
        mRelaEmpty.setVisibility(View.VISIBLE);
        mLinNoNet.setVisibility(View.GONE);
        TextView content = mRelaEmpty.findViewById(R.id.tv_no_content);
        content.setText("您已抢的订单都会在这里展示哦");
        Button btnRegister = mRelaEmpty.findViewById(R.id.btn_register);
        btnRegister.setText("立即抢单");
        btnRegister.setOnClickListener(view -> startActivity(new Intent(getActivity(), EntrustListActivity.class)));
    }

    /**
     * 显示页面
     */
    @Override
    public void showContentView() {
        // Returns quietly if any of the three views has been unbound.
        if (null == mLayoutStatus || null == mRelaEmpty || null == mLinNoNet) return;
        mLayoutStatus.showContent();
        mRelaEmpty.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.GONE);
    }

    /**
     * 显示网络异常
     *
     * @param throwable Throwable
     */
    @Override
    public void showNetWorkError(Throwable throwable) {
        if (mRelaEmpty == null || mLinNoNet == null) return;
        mRelaEmpty.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.VISIBLE);
        TextView textView = mLinNoNet.findViewById(R.id.tv_no_content);
        if (textView != null) {
            if (null != getActivity()) {
                // Assumes the host is a FrameActivity, which turns the throwable into the message
                // shown; any other host would throw ClassCastException.
                textView.setText(((FrameActivity) getActivity()).analysisExceptionMessage(throwable));
            }
        }
    }

    /**
     * 点击屏幕重试
     */
    @Override
    public void showErrorView() {
        if (mRelaEmpty == null || mLinNoNet == null) return;
        mRelaEmpty.setVisibility(View.GONE);
        mLinNoNet.setVisibility(View.VISIBLE);
        // Tapping the no-network area reloads the list.
        mLinNoNet.setOnClickListener(view -> presenter.refreshData());
    }

    /**
     * 展示数据
     *
     * @param orderItemModels List<OrderItemModel>
     */
    @Override
    public void showData(List<OrderItemModel> orderItemModels) {
        // Replaces the adapter's models with the given list.
        adapter.setModels(orderItemModels);
    }

    /**
     * 配置下拉
     *
     * @param isRefresh boolean
     */
    @Override
    public void setLayoutRefresh(boolean isRefresh) {
        if (mLayoutRefresh != null) {
            mLayoutRefresh.setEnableRefresh(isRefresh);
        }
    }

    @Override
    public void refreshOrderData() {
        // Lets the presenter ask for a full reload through the view contract.
        presenter.refreshData();
    }


    /**
     * 跳转推荐房源
     *
     * @param caseType
     * @param pushLogId
     * @param regionId
     * @param regionName
     * @param youyouUserId
     * @param houseUseage
     */
    @Override
    public void startActivityForResult(int caseType, int pushLogId, int regionId, String regionName, String youyouUserId, String houseUseage) {
        // The result returns to onActivityResult under REQUEST_CODE_HOUSE_RECOMMEND, which reloads
        // the list only when it is RESULT_OK.
        startActivityForResult(ChooseHouseActivity.navigateToChooseHouseList(getContext(),
                caseType,
                pushLogId,
                regionId,
                regionName,
                youyouUserId,
                houseUseage), REQUEST_CODE_HOUSE_RECOMMEND);
    }

    @Override
    public void showGatheringInfoDialog(BrokerMoneyModel.BrokerMoneyInfoModel model, EntrustCustomerInfoModel entrustCustomerInfoModel) {
        if (null != getContext()) {
            GatheringInfoDialog dialog = new GatheringInfoDialog(getContext(), model, entrustCustomerInfoModel);
            dialog.show();
            // A new subscription is made for each dialog; submitting closes the dialog and uploads
            // the body together with the same customer model.
            dialog.getSubmitGatherInfoSubject().subscribe(gatheringInfoBody -> {
                dialog.dismiss();
                presenter.uploadingGatherintInfo(gatheringInfoBody, entrustCustomerInfoModel);
            });
        }
    }

    /**
     * 删除一条已抢列表项
     *
     * @param model
     */
    @Override
    public void deleteOrderItem(OrderItemModel model) {
        adapter.deleteOrderItem(model);
        // When the last item is removed, the empty view becomes visible, so the stored margin is
        // applied again to center it.
        if (Lists.isEmpty(adapter.getModels())) {
            showEmptyView();
            setMarginTopHeight(marginTopHeight);
        }
    }

    /**
     * 重设 空布局 或者 异常情况布局 的顶部margin值
     *
     * @param topHeight 需要设置的顶部margin值
     */
    public void setMarginTopHeight(final int topHeight) {
        // Stored even when neither layout is visible, so later calls such as deleteOrderItem can
        // use it.
        marginTopHeight = topHeight;
        if (mRelaEmpty != null && mRelaEmpty.getVisibility() == View.VISIBLE) {
            // Posted so the height is read after layout; before layout getHeight() can still be 0.
            // The margin centers the layout within topHeight: topHeight 600 and height 200 give a
            // top margin of (600 - 200) / 2 = 200. The null check inside runs because the view may
            // be unbound before the post runs.
            mRelaEmpty.post(() -> {
                if (mRelaEmpty != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRelaEmpty.getLayoutParams();
                    // If the layout is taller than topHeight, the result is negative and the
                    // layout is shifted upward.
                    params.setMargins(0, (topHeight - mRelaEmpty.getHeight()) / 2, 0, 0);
                    mRelaEmpty.setLayoutParams(params);
                }
            });
        }
        if (mLinNoNet != null && mLinNoNet.getVisibility() == View.VISIBLE) {
            mLinNoNet.post(() -> {
                if (mLinNoNet != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLinNoNet.getLayoutParams();
                    params.setMargins(0, (topHeight - mLinNoNet.getHeight()) / 2, 0, 0);
                    mLinNoNet.setLayoutParams(params);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (imBroadcastReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(imBroadcastReceiver);
        }
        // Matches the register call in onViewCreated, so each view lifetime registers once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CODE_HOUSE_RECOMMEND == requestCode) {
                presenter.refreshData();
            }
        }
    }

    /**
     * Any posted IMEntrusEvent reloads the list; the event's contents are not read.
     */
    @Subscribe
    public void pushRefresh(IMEntrusEvent imEntrusEvent) {
        presenter.refreshData();
    }
}
