/*
 * Shows a pull-to-refresh, paged list of entrust orders that a broker can grab, and hands list
 * loading, grabbing, payment and eligibility checks to the injected EntrustListPresenter. The
 * presenter calls back through the EntrustListContract.View methods implemented here to fill the
 * list, toggle the empty view and open dialogs. Tapping an item stores it in onClickModel, which
 * later callbacks such as removeItem and showGrabFailDialog act on. removeItemBySuccess stores
 * pushLogId and removes the item. The item animator's listener then shows either a success dialog
 * that leads to the detail screen, or a fail dialog. A local broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, asks the presenter to place the order again after a
 * payment.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BrokerSettingModel;
import com.solvidor.datang.model.entity.EntrustListItemModel;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmBigButtonDialog;
import com.solvidor.datang.ui.module.entrust.adapter.EntrustListAdapter;
import com.solvidor.datang.ui.module.entrust.anim.EntrustItemAnimator;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustListContract;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustListPresenter;
import com.solvidor.datang.ui.module.entrust.widget.MakeOrderInfoDialog;
import com.solvidor.datang.ui.module.entrust.widget.OrderQualifedFreezeDialog;
import com.solvidor.datang.ui.module.entrust.widget.OrderSettingRemindDialog;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.widget.GrabSuccessfulDialog;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.widget.GrabFailDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.JumpPermissionManageUtil;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class EntrustListActivity extends FrameActivity implements EntrustListContract.View {

    /**
     * Intent extra key under which both navigateToEntrustList overloads store the VIP queue id.
     */
    public static final String ARGS_VIP_QUEUE_ID = "args_vip_queue_id";
    /**
     * Intent extra key under which the three-argument navigateToEntrustList overload stores where
     * the screen was opened from.
     */
    public static final String ARGS_COME_FROM = "args_come_from";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_working_setting)
    TextView mTvWorkingSetting;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Presenter
    @Inject
    EntrustListPresenter entrustListPresenter;
    @Inject
    EntrustListAdapter entrustListAdapter;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    @Inject
    CommonRepository commonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Item the user last acted on, set by the item click handler and showOrderWindowForVipQueueId.
     * removeItem, removeItemBySuccess, showGrabFailDialog and the animator listener all read it,
     * and nothing here ever clears it.
     */
    private EntrustListItemModel onClickModel;
    /**
     * Kept as a field so onActivityResult can dismiss the eligibility dialog once a payment
     * started from it returns RESULT_OK.
     */
    private OrderQualifedFreezeDialog orderQualifedFreezeDialog;
    /**
     * Request code for the AccountRechargeActivity launches in showDeblockingDialog, matched in
     * onActivityResult.
     */
    public static final int REQUEST_PAY = 1;

    private MenuItem mCouponMenuItem;

    /**
     * Rocket animation and sound pool, both created in loadSound during onCreate; the pool is
     * released in onDestroy.
     */
    private Animation animation;
    private SoundPool soundPool;
    @BindView(R.id.rocket)
    ImageView rocket;

    /**
     * Non-zero only between a successful grab (removeItemBySuccess) and the jump to the detail
     * screen (jumpToEntrustDetail resets it to 0). The animator listener treats a value above 0 as
     * success and anything else as failure.
     */
    private int pushLogId;

    public static final String ARGS_BIZ_TYPE = "args_biz_type";
    private MakeOrderInfoDialog makeOrderInfoDialog;

    /**
     * Listens for the "PAY_SUCCESS_BORD_COST" local broadcast added in register. On receipt it
     * calls onMakeOrder with null rather than with a specific order model.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            entrustListPresenter.onMakeOrder(null);
        }
    };

    /**
     * Only builds the Intent; the caller must start it. The come-from extra is left unset here.
     */
    public static Intent navigateToEntrustList(@Nullable Context context, String vipQueueId) {
        Intent intent = new Intent(context, EntrustListActivity.class);
        intent.putExtra(ARGS_VIP_QUEUE_ID, vipQueueId);
        return intent;
    }

    public static Intent navigateToEntrustList(@Nullable Context context, String vipQueueId, String comeType) {
        Intent intent = new Intent(context, EntrustListActivity.class);
        intent.putExtra(ARGS_VIP_QUEUE_ID, vipQueueId);
        intent.putExtra(ARGS_COME_FROM, comeType);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting_white, menu);
        // The coupon item starts hidden and is shown only when the presenter calls
        // showCouponOptionsMenu after checkDiscount. Until this method runs, mCouponMenuItem is
        // null, which is why showCouponOptionsMenu checks it.
        mCouponMenuItem = menu.findItem(R.id.action_coupon);
        mCouponMenuItem.setVisible(false);
        entrustListPresenter.checkDiscount();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handle = true;
        switch (item.getItemId()) {
            case R.id.action_coupon:
                // Debounces the coupon action so a quick second tap within the 1000 window is
                // ignored instead of calling onClickCoupon again.
                if (!PhoneCompat.isFastDoubleClick(1000)) {
                    entrustListPresenter.onClickCoupon();
                }
                break;
            case R.id.action_explain:
                entrustListPresenter.checkUserGuide();
                break;
            default:
                // Unhandled items, such as the toolbar's up navigation, fall back to the base
                // class and its return value is passed through.
                handle = super.onOptionsItemSelected(item);
        }

        return handle;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_list);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.parseColor("#0d91c7"));
        loadSound();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(entrustListAdapter);
        EntrustItemAnimator entrustItemAnimator = new EntrustItemAnimator();
        // Removal takes 300 ms, and the order-success listener below runs from this animator after
        // an item is removed.
        entrustItemAnimator.setRemoveDuration(300);

        // Runs after removeItemBySuccess has stored a positive pushLogId and removed onClickModel.
        // In that case it shows the success dialog, otherwise the grab-failed dialog. If
        // onClickModel is null on the success path, nothing is shown and pushLogId stays set.
        entrustItemAnimator.setOnOrderSuccessFulListener(() -> {
            if (pushLogId > 0) {
                if (onClickModel != null) {
                    Integer caseType = StringUtil.parseInteger(onClickModel.getVipCaseType());

                    // Case types 1 and 2 (the pair showGrabFailDialog words as house listings)
                    // switch the success dialog into its house variant; other types pass false.
                    GrabSuccessfulDialog dialog = new GrabSuccessfulDialog(EntrustListActivity.this, caseType == 1 || caseType == 2);
                    dialog.show();
                    // Waits 2.5 s on the main thread and then calls dismissDialog, which also
                    // opens the detail screen. Binding to ON_DESTROY drops the pending emission if
                    // the activity is destroyed first.
                    Single.just(1).compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                            .delay(2500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((integer) -> {

                                dismissDialog(dialog);

                            });

                }
            } else {
                showGrabFailDialog();
            }
        });
        mRecyclerView.setItemAnimator(entrustItemAnimator);
        // Each adapter click first goes through the new-project check, then the VIP check. Either
        // one can stop the flow, and in that case onClickModel is left unchanged.
        entrustListAdapter.getOnClickSubject().subscribe(entrustListItemModel -> {
            if (mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
                return;
            }
            if (!entrustListPresenter.isRealVip()) {
                return;
            } else {
                // A max-limit flag of "1" routes the item to queue-filter creation using its
                // vipQueueId; any other value, including null, goes straight to onOrderReceiving.
                // Both branches record the item first so the presenter's later callbacks operate
                // on it.
                if ("1".equals(entrustListItemModel.getMaxLimitFlag())) {
                    onClickModel = entrustListItemModel;
                    entrustListPresenter.createQueueFilter(entrustListItemModel.getVipQueueId());
                } else {
                    onClickModel = entrustListItemModel;
                    entrustListPresenter.onOrderReceiving(entrustListItemModel);
                }
            }
        });

        // Refresh and load-more gestures are forwarded to the presenter, which reports completion
        // through stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                entrustListPresenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                entrustListPresenter.refreshList();
            }
        });
        // Triggers the refresh listener above for the initial load, so the first fetch goes
        // through presenter.refreshList like a manual pull.
        autoRefresh();
        register();
    }

    /**
     * Does nothing unless the dialog is still showing. It unwraps the dialog's context to find its
     * activity and skips dismiss() if that activity is finishing or destroyed, but it opens the
     * detail screen with the current pushLogId in either case.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog == null) return;
        if (dialog.isShowing()) {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
                jumpToEntrustDetail(pushLogId);
            } else {
                dialog.dismiss();
                jumpToEntrustDetail(pushLogId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering is wrapped so that a failure while tearing down the receiver cannot stop
        // the sound pool release and super.onDestroy() from running.
        if (receiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            } catch (Exception e) {
                // any failure to unregister is ignored
            }
        }
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    /**
     * Starts the rocket animation and makes the rocket visible and plays the sound when the
     * animation starts, then hides the rocket when it ends.
     */
    private void showRocketAnim() {
        rocket.startAnimation(animation);
        mRecyclerView.scrollBy(0, 1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rocket.setVisibility(View.VISIBLE);
                // Sound id 1 is the single sample loaded in loadSound, played once at full volume
                // on both channels and at normal rate.
                soundPool.play(1, 1f, 1f, 0, 0, 1f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rocket.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void loadSound() {
        animation = AnimationUtils.loadAnimation(this, R.anim.rocket_anim);
        // At most two sounds can play at once on the system audio stream. Loading is asynchronous,
        // so a play call before loading completes may produce no sound.
        soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(this, R.raw.rocket, 1);
    }

    /**
     * 自动刷新一次
     */
    private void autoRefresh() {
        // Goes through the refresh layout rather than the presenter directly, so the spinner and
        // the onRefresh callback stay in step.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showEntrustList(List<EntrustListItemModel> entrustListItemModels) {
        entrustListAdapter.setEntrustList(entrustListItemModels);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both are finished because the presenter uses this single callback for refresh and
        // load-more alike.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showEmptyView(boolean showCoupon) {
        mLayoutStatus.showEmpty();
        LinearLayout layoutCouponTips = (LinearLayout) mLayoutStatus.findViewById(R.id.layout_coupon_tips);
        if (showCoupon){
            layoutCouponTips.setVisibility(View.VISIBLE);
            View tvShare = mLayoutStatus.findViewById(R.id.tv_share);
            tvShare.setOnClickListener(v -> {
                entrustListPresenter.onClickCoupon();
            });
        }else {
            layoutCouponTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showOrderInfoWindow(OderInfoModel oderInfoModel) {

        // Stored in a field so showOrderDialog can dismiss it later. Its click handler passes the
        // same model to onClickOrder before closing the dialog.
        makeOrderInfoDialog = new MakeOrderInfoDialog(this, oderInfoModel,
                v -> {
                    entrustListPresenter.onClickOrder(oderInfoModel);
                    makeOrderInfoDialog.dismiss();
                });
        // Clears the bottom-sheet container's background to transparent so only the dialog's own
        // layout is drawn.
        makeOrderInfoDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(R.color.transparent));
        makeOrderInfoDialog.show();


    }

    @Override
    public void showGrabFailDialog() {
        GrabFailDialog grabFailDialog = new GrabFailDialog(this);
        grabFailDialog.show();
        // Case types 1 and 2 get the house wording and 3 and 4 the client wording. Any other type,
        // or a null onClickModel, keeps the dialog's default text.
        if (onClickModel != null) {
            Integer caseType = StringUtil.parseInteger(onClickModel.getVipCaseType());
            if (1 == caseType || 2 == caseType) {
                grabFailDialog.setEntrustText("哎哟，此房源已被他人抢走！");
            } else if (3 == caseType || 4 == caseType) {
                grabFailDialog.setEntrustText("哎哟，此客源已被他人抢走！");
            }
        }

        // When system notifications are off, the button sends the user to the app's permission
        // settings; otherwise it just closes the dialog.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            grabFailDialog.setNoticeText("开通系统通知，绝不漏掉每一个订单！");
            grabFailDialog.setBtnText("开通系统通知");
            grabFailDialog.setBtnOnclickListener(v -> {
                JumpPermissionManageUtil.GoToSetting(this);
                grabFailDialog.dismiss();
            });
        } else {
            grabFailDialog.setNoticeText("机会一瞬即逝，以后多关注新订单通知哦！");
            grabFailDialog.setBtnText("我知道了");
            grabFailDialog.setBtnOnclickListener(v -> {
                grabFailDialog.dismiss();
            });
        }
    }

    @Override
    public void navigateToSysSetting() {
        JumpPermissionManageUtil.GoToSetting(this);
    }

    @Override
    public void jumpToEntrustDetail(int pushLogId) {
        // Passes the presenter's remaining count along with the id. Resetting pushLogId to 0
        // afterwards means the next animator completion, unless a new success arrives first, shows
        // the fail dialog.
        Intent navigateToEntrustDetail = EntrustDetailActivity.navigateToEntrustDetail(this, pushLogId,entrustListPresenter.getRemainCount());
        startActivity(navigateToEntrustDetail);
        this.pushLogId = 0;
        overridePendingTransition(R.anim.alpha_in_entrust, R.anim.alpha_out_entrust);
    }

    @Override
    public void showIsWork(String isWork) {
        // Only "1" shows the taking-orders label; any other value, including null, shows resting.
        // The list is then reloaded, since the working state can change which orders appear.
        mTvWorkingSetting.setText("1".equals(isWork) ? "接单中" : "休息中");
        autoRefresh();
    }

    @Override
    public void showUserRightDialog() {

    }

    @Override
    public void showDeblockingDialog(OderInfoModel oderInfoModel) {
        // Status "1" picks the dialog by level: "4" asks for an unfreeze payment, "5" reports
        // today's grabs used up, "1" to "3" offers paid restoration, and other levels say there is
        // no grab qualification. Status "2" shows the no-qualification dialog, and any other
        // status shows nothing.
        if ("1".equals(oderInfoModel.getRecomLimitStatus())) {
            String recomLimitLevel = oderInfoModel.getRecomLimitLevel();
            if ("4".equals(recomLimitLevel)) {
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(this);
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("缴纳解冻金");
                String recomLimitPayMoney = oderInfoModel.getRecomLimitPayMoney();
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                String content2 = oderInfoModel.getSubRecomLimitDesc();
                orderQualifedFreezeDialog.setContent2(TextUtils.isEmpty(content2) ? "" : content2);
                orderQualifedFreezeDialog.setButtonText("立即缴纳");
                orderQualifedFreezeDialog.setMoney("(支付" + recomLimitPayMoney + "元)");
                orderQualifedFreezeDialog.getPublishSubject().subscribe(orderQualifedFreezeDialog1 -> {
                    // The pay-money text is parsed into a Double for the recharge screen and
                    // started with REQUEST_PAY, so a successful payment closes this dialog in
                    // onActivityResult.
                    Intent intent = AccountRechargeActivity.navigateToAccountRecharge(this, Double.valueOf(recomLimitPayMoney), 1, false, oderInfoModel.getFeeType());
                    startActivityForResult(intent, REQUEST_PAY);
                });
            } else if ("5".equals(recomLimitLevel)) {
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(this);
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("今日抢单次数已用完");
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                orderQualifedFreezeDialog.setContent2("");
                orderQualifedFreezeDialog.setButtonText("我知道了");
                orderQualifedFreezeDialog.setMoney("");
                orderQualifedFreezeDialog.getPublishSubject().subscribe(orderQualifedFreezeDialog1 -> {
                    orderQualifedFreezeDialog.dismiss();
                });
            } else if ("1".equals(recomLimitLevel) || "2".equals(recomLimitLevel) || "3".equals(recomLimitLevel)) {
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(this);
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("抢单资格冻结");
                String recomLimitPayMoney = oderInfoModel.getRecomLimitPayMoney();
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                String content2 = oderInfoModel.getSubRecomLimitDesc();
                orderQualifedFreezeDialog.setContent2(TextUtils.isEmpty(content2) ? "" : content2);
                orderQualifedFreezeDialog.setButtonText("申请恢复");
                orderQualifedFreezeDialog.setMoney("(支付" + recomLimitPayMoney + "元)");
                orderQualifedFreezeDialog.getPublishSubject().subscribe(orderQualifedFreezeDialog1 -> {
                    Intent intent = AccountRechargeActivity.navigateToAccountRecharge(this, Double.valueOf(recomLimitPayMoney), 1, false, oderInfoModel.getFeeType());
                    startActivityForResult(intent, REQUEST_PAY);
                });
            } else {
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(this);
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("暂无抢单资格");
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                orderQualifedFreezeDialog.setContent2("");
                orderQualifedFreezeDialog.setButtonText("我知道了");
                orderQualifedFreezeDialog.setMoney("");
                orderQualifedFreezeDialog.getPublishSubject().subscribe(orderQualifedFreezeDialog1 -> {
                    orderQualifedFreezeDialog.dismiss();
                });
            }
        } else if ("2".equals(oderInfoModel.getRecomLimitStatus())) {
            orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(this);
            orderQualifedFreezeDialog.show();
            orderQualifedFreezeDialog.setDialogTitle("暂无抢单资格");
            orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
            orderQualifedFreezeDialog.setContent2("");
            orderQualifedFreezeDialog.setButtonText("我知道了");
            orderQualifedFreezeDialog.setMoney("");
            orderQualifedFreezeDialog.getPublishSubject().subscribe(orderQualifedFreezeDialog1 -> {
                orderQualifedFreezeDialog.dismiss();
            });
        }
    }

    @Override
    public void showOrderSettingDialog(BrokerSettingModel brokerSettingModel) {
        OrderSettingRemindDialog orderSettingRemindDialog = new OrderSettingRemindDialog(this);
        orderSettingRemindDialog.show();
        orderSettingRemindDialog.setRentBrokerage(brokerSettingModel.getRentBrokerageSet());
        String saleBrokerageRatioSet = brokerSettingModel.getSaleBrokerageRatioSet();
        // The ratio text is scaled to a percentage and shown as a Double string; for example "0.5"
        // becomes 50.0, which is displayed as "50.0".
        Double brokerage = Double.valueOf(saleBrokerageRatioSet) * 100;
        orderSettingRemindDialog.setBuyBrokerage(brokerage + "");
        if (!TextUtils.isEmpty(brokerSettingModel.getIndexAliRentDesc())) {
            orderSettingRemindDialog.setRentDes(brokerSettingModel.getIndexAliRentDesc());
        }
        orderSettingRemindDialog.getPublishSubject().subscribe(orderSettingRemindDialog1 -> {
            orderSettingRemindDialog.dismiss();
            // Opens MainActivity with INTENT_PARAMS_INDEX "2" after closing the reminder.
            startActivity(new Intent(EntrustListActivity.this, MainActivity.class).putExtra("INTENT_PARAMS_INDEX", "2"));
        });
    }

    @Override
    public void removeItemBySuccess(int pushLogId) {
        // The id must be stored before the removal starts, because the item animator's success
        // listener reads pushLogId once the removal animation finishes.
        this.pushLogId = pushLogId;
        entrustListAdapter.removeItem(onClickModel);

    }


    @Override
    public void showFreeWindow() {

    }

    @Override
    public void showFreeChanceFinishWindow(ArchiveModel archiveModel) {

    }

    @Override
    public void showOrderWindowForVipQueueId(int positon, EntrustListItemModel entrustListItemModel, boolean showrobit) {
        // Scrolls the target row into view and then follows the same receiving path as a normal
        // tap on that item.
        mRecyclerView.scrollToPosition(positon);
        onClickModel = entrustListItemModel;
        entrustListPresenter.onOrderReceiving(entrustListItemModel);
    }

    @Override
    public void showConsumptionTips(EntrustListItemModel entrustListItemModel) {
        // A local dialog that shadows the field, so onActivityResult never dismisses this one.
        // Confirming continues the grab for the given item.
        OrderQualifedFreezeDialog orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(this);
        orderQualifedFreezeDialog.show();
        orderQualifedFreezeDialog.setDialogTitle("抢单提示");
        // The message states the fixed per-order cost from EntrustRepository.MAKE_ORDER_MONEY,
        // followed by the app's currency name.
        orderQualifedFreezeDialog.setContent("VIP会员抢单，每单需消耗" + EntrustRepository.MAKE_ORDER_MONEY + "个"+ AppNameUtils.getNewDouText("%s"));
        orderQualifedFreezeDialog.setContent2("");
        orderQualifedFreezeDialog.setButtonText("知道了");
        orderQualifedFreezeDialog.setMoney("");
        orderQualifedFreezeDialog.getPublishSubject().subscribe(orderQualifedFreezeDialog1 -> {
            entrustListPresenter.onOrderReceiving(entrustListItemModel);
            orderQualifedFreezeDialog.dismiss();
        });
    }

    @Override
    public void showOrderWindowForVipQueueId(String vipQueueId) {
        entrustListPresenter.onOrderReceiving(vipQueueId);
    }

    @Override
    public void showOrderDialog(boolean isVip, String vipType, OderInfoModel model, String orginPrice, String discountPrice, boolean isOfferPrice, boolean useVoucher, boolean needUserVoucher) {
        // Closes any open order-info dialog before showing the confirmation. The confirmation
        // cannot be dismissed by back or outside taps, so it closes only through its buttons. Only
        // confirm calls onMakeOrder with the model; cancel does nothing else.
        if (makeOrderInfoDialog != null) {
            makeOrderInfoDialog.dismiss();
        }
        CancelableConfirmBigButtonDialog cancelableConfirmDialog = new CancelableConfirmBigButtonDialog(this);
        cancelableConfirmDialog.setCancelable(false);
        cancelableConfirmDialog.setTitle("温馨提示");
        cancelableConfirmDialog.setCancelText("取消");
        cancelableConfirmDialog.setConfirmText("立即抢单");
        cancelableConfirmDialog.setMessage(model.getDiaLogTops());
        cancelableConfirmDialog.getConfirmSubject().subscribe(alertDialog -> {
            entrustListPresenter.onMakeOrder(model);
        });
        cancelableConfirmDialog.getCancelSubject().subscribe(alertDialog -> {

        });
        cancelableConfirmDialog.show();
    }

    @Override
    public void navigationIntent(String routerUrl) {
        // The router URL may not map to any screen; in that case no Intent is returned and nothing
        // is started.
        Intent intent = DynamicNavigationUtil.getNavigationIntent(EntrustListActivity.this, routerUrl);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void jumpToGuide(String userGuide) {
        startActivity(WebActivity.navigateToWebActivity(this, userGuide));
    }

    @Override
    public void removeItem() {
        // Removes the last clicked item without setting pushLogId, so if the animator's success
        // listener fires afterwards it shows the fail dialog.
        entrustListAdapter.removeItem(onClickModel);
    }

    @Override
    public void showMarketingDialog(String bizType, OderInfoModel model, int vipPrice) {
        // Offers the original-price option. Choosing it closes the dialog and places the order for
        // the given model.
        VipAuthenticationDialog vipAuthenticationDialog = new VipAuthenticationDialog(this, mCompanyParameterUtils);
        vipAuthenticationDialog.setViewContent(bizType, "原价抢单");
        vipAuthenticationDialog.setOkText("预存公司"+ AppNameUtils.getNewDouText("%s"), vipPrice);
        vipAuthenticationDialog.show();
        vipAuthenticationDialog.showCloseButton();
        vipAuthenticationDialog.setNoOpenVipOfferPriceListener(() -> {
            vipAuthenticationDialog.dismiss();
            entrustListPresenter.onMakeOrder(model);
        });
    }

    @Override
    public void showMarketingNoMemberDialog() {
        MarketNoMemberDialogUtils marketNoMemberDialogUtils = new MarketNoMemberDialogUtils();
        marketNoMemberDialogUtils.showNoVipCallDialog(this,"","",commonRepository,
                getResources().getString(R.string.dialog_prefix_entrust_list));
    }

    @Override
    public void jumpToWebActivity(String mCouponUrl) {
        startActivity(WebActivity.navigateToWebActivity(this, mCouponUrl));
    }

    @Override
    public void showCouponOptionsMenu(boolean visiblity) {
        // Guards against the presenter reporting coupon visibility before onCreateOptionsMenu has
        // created the item.
        if (mCouponMenuItem != null){
            mCouponMenuItem.setVisible(visiblity);
        }
    }

    @OnClick(R.id.tv_working_setting)
    void workingSetting() {
        entrustListPresenter.workingSetting();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the recharge screen closes the freeze dialog; a cancelled
        // payment leaves it open so the user can try again.
        if (REQUEST_PAY == requestCode && resultCode == RESULT_OK) {
            if (orderQualifedFreezeDialog != null && orderQualifedFreezeDialog.isShowing()) {
                orderQualifedFreezeDialog.dismiss();
            }
        }
    }

    /**
     * Listens on the app-local broadcast manager for the payment-success action that the receiver
     * above handles; onCreate calls this once.
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS_BORD_COST");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }
}
