/*
 * Handles to-do push messages whose JSON body arrives in a Message. It parses the body into a
 * GetuiPushModel, drops pushes addressed to another NIM account, and dispatches on the group id.
 * Entrust pushes are posted on the EventBus, shown as a system notification and, on most screens,
 * as an in-app dialog. Car pushes are broadcast inside the app and shown as a notification. The
 * dialog and the activity it was built for are kept in fields and reused across pushes. The only
 * notify call uses id 1, so each new notification replaces the last.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.frame.AppLifecycleTracker;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.GetuiPushModel;
import com.solvidor.datang.model.event.IMEntrusEvent;
import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;
import com.solvidor.datang.ui.module.didicar.activity.FreeCarActivity;
import com.solvidor.datang.ui.module.didicar.activity.FreeCarServiceFinishActivity;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.netease.nim.uikit.api.NimUIKit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 此类用于待办推送
 */
public class PushLogPlugin implements PushMessagePlugin {

    /**
     * Filled by PushLogPlugin_MembersInjector, which writes this package-private field directly;
     * it stays null until that injection runs.
     */
    @Inject
    FreeCarRepository mRepositiory;
    /**
     * Tied to the activity that was current when it was created, and reused for later pushes
     * while that activity is still the current one.
     */
    private CenterTipsDialog centerTipsDialog;
    /**
     * The activity that centerTipsDialog was built with. It is compared by identity against the
     * current activity to decide whether the dialog can be reused.
     */
    private Activity centerTipsDialogActivity;

    public PushLogPlugin() {
    }

    @Override
    public String name() {
        return "sys_pushlog";
    }

    @Override
    public void process(Message msg, Context context) {
        GetuiPushModel model = null;
        // msg.obj must be a String; any other type throws ClassCastException here, outside the
        // try.
        String jsonObject = (String) msg.obj;
        // Any parse failure ends processing, with no event, notification or dialog.
        try {
            model = new Gson().fromJson(jsonObject, GetuiPushModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // An empty srcArchiveId is handled unconditionally. A non-empty one is handled only when
        // it equals the logged-in NIM account, and any other value is silently dropped.
        if (TextUtils.isEmpty(model.getSrcArchiveId())) {
            choosePushGroup(context, model);
        } else if (!TextUtils.isEmpty(model.getSrcArchiveId()) && model.getSrcArchiveId().equals(NimUIKit.getAccount())) {
            choosePushGroup(context, model);
        }
    }

    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

    /**
     * desc:选择推送分组.
     */
    private void choosePushGroup(Context context, GetuiPushModel model) {
        // Example: group 1 runs doEntrust, 2 runs doNewHouse and 3 reaches doLoginCheck. Any other
        // id does nothing, not even a notification.
        switch (model.getGroupId()) {
            case 1:// 委托组
                doEntrust(context, model);
                break;
            case 2:// 寻车
                doNewHouse(context, model);
                break;
            case 3:// 二次登录
                doLoginCheck(context, model);
                break;
            default:
                break;
        }
    }

    /**
     * desc:委托组处理.
     */
    private void doEntrust(Context context, GetuiPushModel model) {
        // The event is posted, and the notification built, for every entrust push, even when
        // showEntrustDialog later skips the dialog.
        EventBus.getDefault().post(new IMEntrusEvent(model));
        showNotification(context, model);
        showEntrustDialog(context, model);
    }

    /**
     * 展示委托推送弹窗
     */
    private void showEntrustDialog(Context context, GetuiPushModel model) {
        if (model == null) {
            return;
        }
        // VIP public entrust pushes get a cancelable dialog with a blue title, whose OK routes by
        // caseType. Every other message type gets a non-cancelable dialog, whose OK opens the
        // entrust detail page.
        if ("CUST_PUB_VIP_ENTRUST".equals(model.getMsg_type())) {
            AppLifecycleTracker tracker = App.getInstance().getAppLifecycleTracker();
            if (tracker == null) {
                return;
            }
            Activity mCurrentActivity = tracker.getmCurrentActivity();
            // No dialog is shown without a tracked current activity, or on the chat page, the
            // entrust detail page, or the main page while its tab index is 2.
            if (null == mCurrentActivity || mCurrentActivity instanceof P2PMessageActivity || mCurrentActivity instanceof EntrustDetailActivity) {
                return;
            }
            if (mCurrentActivity instanceof MainActivity) {
                if (((MainActivity) mCurrentActivity).getIndex() == 2) {
                    return;
                }
            }
            // A new dialog is built only when none exists or the current activity has changed,
            // because a dialog is bound to the activity it was created with. Otherwise the
            // existing one is reused and its content is overwritten by this push.
            if (null == centerTipsDialog || centerTipsDialogActivity != mCurrentActivity) {
                centerTipsDialog = new CenterTipsDialog(mCurrentActivity);
                centerTipsDialogActivity = mCurrentActivity;
            }
            centerTipsDialog.setCancelable(true);
            // Shown before its content is set. If it is already visible, the title, text, buttons
            // and listener set below replace the previous push's.
            if (!centerTipsDialog.isShowing())
                centerTipsDialog.show();

            centerTipsDialog.setDialogTitle(model.getDetail_title(), ContextCompat.getColor(mCurrentActivity, R.color.bg_blue_4));
            centerTipsDialog.setContents(model.getDetail_content());
            centerTipsDialog.setPositive("查看详情", 1);
            centerTipsDialog.setNegative("好的");
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    Intent intent;
                    // A non-empty caseType must be numeric text here, because Integer.valueOf
                    // throws otherwise. Case types 1 and 2 go to house registration in mode 2, and
                    // every other value, empty included, goes to the exclusive entrust page.
                    if (!TextUtils.isEmpty(model.getCaseType()) && (1 == Integer.valueOf(model.getCaseType()) || 2 == Integer.valueOf(model.getCaseType()))) {
                        EntrustInfoModel entrustInfoModel = new EntrustInfoModel();
                        entrustInfoModel.setCaseType(!TextUtils.isEmpty(model.getCaseType()) ? Integer.valueOf(model.getCaseType()) : 0);
                        entrustInfoModel.setPushLogId(model.getPushLogId());
                        entrustInfoModel.setUserId(model.getFromYouyouUserId());
                        entrustInfoModel.setUserMessageId(model.getSrcArchiveId());
                        // Example: caseType "2" gives
                        // navigateToHouseRegistrationForEntrust(activity, 2, 2, pushLogId), where
                        // the first 2 is the fixed mode.
                        intent = HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(mCurrentActivity, 2, entrustInfoModel.getCaseType(), model.getPushLogId());
                    } else {
                        //公客推送 进入公客详情
                        intent = CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(mCurrentActivity, model.getPushLogId());
                    }

                    // A null intent leaves OK as a plain dismiss.
                    if (intent != null) {
                        mCurrentActivity.startActivity(intent);
                    }
                }
            });
        } else {
            AppLifecycleTracker tracker = App.getInstance().getAppLifecycleTracker();
            if (tracker == null) {
                return;
            }
            // Declared final because the anonymous listener below captures it.
            final Activity mCurrentActivity = tracker.getmCurrentActivity();
            if (null == mCurrentActivity || mCurrentActivity instanceof P2PMessageActivity || mCurrentActivity instanceof EntrustDetailActivity) {
                return;
            }
            if (mCurrentActivity instanceof MainActivity) {
                if (((MainActivity) mCurrentActivity).getIndex() == 2) {
                    return;
                }
            }
            if (model != null) {
                if (null == centerTipsDialog || centerTipsDialogActivity != mCurrentActivity) {
                    centerTipsDialog = new CenterTipsDialog(mCurrentActivity);
                    centerTipsDialogActivity = mCurrentActivity;
                }
                // Unlike the VIP branch, this dialog cannot be closed with back or an outside
                // touch; only its two buttons dismiss it.
                centerTipsDialog.setCancelable(false);
                if (!centerTipsDialog.isShowing())
                    centerTipsDialog.show();
                centerTipsDialog.setDialogTitle(model.getDetail_title());
                centerTipsDialog.setContents(model.getDetail_content());
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive("立即查看", false);
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        centerTipsDialog.dismiss();
                        // Opens the detail page for this pushLogId, from the activity the dialog
                        // was shown on.
                        mCurrentActivity.startActivity(EntrustDetailActivity.navigateToEntrustDetail(mCurrentActivity, model.getPushLogId()));
                    }
                });
            }
        }
    }

    /**
     * desc:寻车组处理.
     */
    private void doNewHouse(Context context, GetuiPushModel model) {
        // caseType "6" sends the reservation broadcast with no extras. Any other value, null
        // included, sends the scan-code broadcast carrying the whole model under "pushModel".
        if ("6".equals(model.getCaseType())) {
            Intent ready_complete = new Intent("com.hftsoftapp.car_reservation_action");
            // Sent through the application instance, so it reaches any receiver registered for
            // these actions, whatever context was passed in.
            App.getInstance().sendBroadcast(ready_complete);
        } else {
            Intent ready_complete = new Intent("com.hftsoftapp.car_scancode_action");
            ready_complete.putExtra("pushModel", model);
            App.getInstance().sendBroadcast(ready_complete);
        }
        // 通知栏消息
        showNotification(context, model);
    }

    private void doLoginCheck(Context context, GetuiPushModel model) {
    }

    /**
     * 通知栏提醒
     */
    @TargetApi(16)
    private void showNotification(Context context, GetuiPushModel model) {
        PendingIntent resultPendingIntent = null;
        NotificationManager nm = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);

        int smallIcon = R.drawable.ic_launcher;
        Resources resources = context.getResources();
        // The cast requires ic_launcher to resolve to a BitmapDrawable; any other drawable type
        // throws ClassCastException here.
        Bitmap largeIcon = ((BitmapDrawable) resources.getDrawable(R.drawable.ic_launcher)).getBitmap();
        if (Build.VERSION.SDK_INT >= 21) {
            smallIcon = R.drawable.ic_launcher;
        }
        // Any non-empty url makes a tap open MainActivity, whatever the group.
        if (!TextUtils.isEmpty(model.getUrl())) {
            Intent intent = new Intent(context, MainActivity.class);
            resultPendingIntent = PendingIntent.getActivity(context, 0, intent,
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // Without a url, group 1 opens a two-activity stack and group 2 a single car page.
            // Other groups leave the content intent null, so tapping opens nothing.
            switch (model.getGroupId()) {
                case 1:
                    //需要做activity栈
                    Intent[] intents = makeIntentStack(context, model);
                    // getActivities starts the whole array at once: intents[0] is the root of a
                    // cleared task and intents[1] sits on top, so back from the target returns to
                    // MainActivity.
                    resultPendingIntent = PendingIntent.getActivities(context, 0, intents, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case 2:
                    Intent intent = setNewHouseIntent(context, model);
                    resultPendingIntent = PendingIntent.getActivity(context, 0, intent,
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                default:
                    break;
            }
        }
        Notification notification = new Notification.Builder(context)
                .setLargeIcon(largeIcon)
                .setSmallIcon(smallIcon)
                .setContentTitle(model.getDetail_title())
                .setContentText(model.getDetail_content())
                .setTicker(model.getDetail_content())
                .setContentIntent(resultPendingIntent)
                .build();
        // Assigned rather than or-ed, so sound is the only default used.
        notification.defaults = Notification.DEFAULT_SOUND;
        //点击自动销毁
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 makes each push replace the notification left by the previous one instead
        // of stacking.
        nm.notify(1, notification);
    }

    //设置activity栈
    Intent[] makeIntentStack(Context context, GetuiPushModel model) {
        // Always two entries. setEntrustIntent fills index 1 on every path, so getActivities never
        // receives a null slot.
        Intent[] intents = new Intent[2];
        intents[0] = Intent.makeRestartActivityTask(
                new ComponentName(context, MainActivity.class));
        setEntrustIntent(context, model, intents);
        return intents;
    }

    //设置委托的Intent
    private void setEntrustIntent(Context context, GetuiPushModel model, Intent[] intents) {
        // A pushLogId of 0 puts a plain MainActivity on top, whatever the message type.
        if (model.getPushLogId() != 0) {
            // Example: CUST_CANCEL_ENTRUST, or a VIP push with caseType 1 or 2, lands on
            // MainActivity with intent_params_choose_order true. CUST_UPDATE_HOUSEINFO and
            // unlisted types land on the entrust detail page, and other VIP pushes on the
            // exclusive entrust page.
            if ("CUST_CANCEL_ENTRUST".equals(model.getMsg_type())) {
                intents[1] = new Intent(context, MainActivity.class).putExtra("intent_params_choose_order", true);
            } else if ("CUST_UPDATE_HOUSEINFO".equals(model.getMsg_type())) {
                intents[1] = EntrustDetailActivity.navigateToEntrustDetail(context, model.getPushLogId());
            } else if ("CUST_PUB_VIP_ENTRUST".equals(model.getMsg_type())) {
                // As in the dialog, a non-empty caseType must parse as an integer. Here types 1
                // and 2 go to MainActivity rather than to house registration.
                if (!TextUtils.isEmpty(model.getCaseType()) && (1 == Integer.valueOf(model.getCaseType()) || 2 == Integer.valueOf(model.getCaseType()))) {
                    intents[1] = new Intent(context, MainActivity.class).putExtra("intent_params_choose_order", true);
                } else {
                    intents[1] = CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(context, model.getPushLogId());
                }
            } else {
                intents[1] = EntrustDetailActivity.navigateToEntrustDetail(context, model.getPushLogId());
            }
        } else {
            intents[1] = new Intent(context, MainActivity.class);
        }
    }

    //设置新房的intent
    private Intent setNewHouseIntent(Context context, GetuiPushModel model) {
        // Example: caseType "6" with callStatus 2 opens the finish page with an empty order id.
        // "6" with any other status opens the route track page carrying customer, order and
        // status. Any other caseType opens the finish page with the push's order id.
        Intent intent;
        if ("6".equals(model.getCaseType())) {//扫码上车
            if (2 == model.getCallStatus()) {//已上车,只跳转结束页
                NewBuildCustListVO newBuildCustListVO = new NewBuildCustListVO();
                newBuildCustListVO.setCustId(model.getCustId());
                intent = FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(context, newBuildCustListVO, "", true);
            } else { //其他状态,跳转到去接客还是送客页面
                CallCarStatusModel statusModel = new CallCarStatusModel();
                statusModel.setCustomerId(model.getCustId());
                statusModel.setOrderId(model.getOrderId());
                statusModel.setCallStatus(model.getCallStatus());
                intent = FreeCarActivity.getCallToRouteTrack(context, statusModel);
            }
        } else {//点击用车,跳转结束页面
            NewBuildCustListVO newBuildCustListVO = new NewBuildCustListVO();
            newBuildCustListVO.setCustId(model.getCustId());
            intent = FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(context, newBuildCustListVO, model.getOrderId(), true);
        }
        return intent;
    }
}
