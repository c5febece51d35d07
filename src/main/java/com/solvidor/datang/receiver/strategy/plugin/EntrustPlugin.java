/*
 * Handles pushes named sys_yunxin_push. It parses the JSON content into a GetuiPushModel and keeps
 * it only when srcArchiveId is empty or equals the current IM account. It then branches on
 * groupId: group 1 posts an IMEntrusEvent, a system notification and possibly a dialog over the
 * foreground activity; group 2 sends an in-app broadcast and a notification; group 3 does nothing.
 * The notification's tap target comes from makeIntentStack for group 1 and from setNewHouseIntent
 * for group 2. The centerTipsDialog field holds the most recently created dialog.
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Message;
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

public class EntrustPlugin implements PushMessagePlugin {

    /**
     * Set through EntrustPlugin_MembersInjector.
     */
    @Inject FreeCarRepository mRepositiory;

    /**
     * Replaced by each showEntrustDialog call. The second dialog branch copies it into a local so
     * its listener keeps its own dialog; the first branch's listener reads this field when a
     * button is clicked.
     */
    private CenterTipsDialog centerTipsDialog;


    /**
     * No filter, so the manager runs process for every message under this name.
     */
    @Override public PushMessageFiller messageFiller() {
        return null;
    }

    @Override public String name() {
        return "sys_yunxin_push";
    }

    @Override public void process(Message message, Context context) {
        // obj must be a String, as NimNotificationReceiver sets it; otherwise the cast throws.
        String content = (String) message.obj;
        GetuiPushModel pushModel;
        try {
            pushModel = new Gson().fromJson(content, GetuiPushModel.class);
        } catch (Exception e) {
            // Malformed JSON only prints a stack trace, and the push is dropped.
            e.printStackTrace();
            return;
        }

        // srcArchiveId "" is handled; one equal to NimUIKit.getAccount() is handled; any other
        // account is dropped silently.
        if (TextUtils.isEmpty(pushModel.getSrcArchiveId())) {
            choosePushGroup(context, pushModel);
        } else if (!TextUtils.isEmpty(pushModel.getSrcArchiveId())
                        && pushModel.getSrcArchiveId().equals(NimUIKit.getAccount())) {
            choosePushGroup(context, pushModel);
        }
    }

    /**
     * 消息分组分支
     * @param context
     * @param pushModel
     */
    private void choosePushGroup(Context context, GetuiPushModel pushModel) {
        // Only groupId 1, 2 and 3 lead anywhere; every other value ignores the push.
        switch (pushModel.getGroupId()) {
            case 1:
                doEntrust(context, pushModel);
                break;
            case 2:
                doNewHouse(context, pushModel);
                break;
            case 3:
                doLoginCheck(context, pushModel);
                break;
            default:
                break;
        }
    }

    /**
     * 委托类
     * @param context
     * @param pushModel
     */
    private void doEntrust(Context context, GetuiPushModel pushModel) {
        // Steps run in order: the event first, then the notification, then the dialog. This order
        // holds even when the dialog is skipped.
        EventBus.getDefault().post(new IMEntrusEvent(pushModel));
        showNotification(context, pushModel);
        showEntrustDialog(context, pushModel);
    }

    /**
     * 显示弹框
     * @param context
     * @param pushModel
     */
    private void showEntrustDialog(Context context, GetuiPushModel pushModel) {

        // CUST_PUB_VIP_ENTRUST opens a registration dialog. Every other type, or a null model,
        // falls to the detail dialog below.
        if (pushModel != null && "CUST_PUB_VIP_ENTRUST".equals(pushModel.getMsg_type())) {
            AppLifecycleTracker appLifecycleTracker = App.getInstance().getAppLifecycleTracker();
            final Activity activity = appLifecycleTracker.getmCurrentActivity();
            // No dialog appears when there is no tracked activity, or when the user is already in
            // chat or entrust detail.
            if (activity == null || activity instanceof P2PMessageActivity
                        || activity instanceof EntrustDetailActivity) {
                return;
            }

            // MainActivity at index 2 is treated as the entrust page, so no dialog is shown there.
            if (activity instanceof MainActivity){
                int index = ((MainActivity) activity).getIndex();
                if (index==2){ //如果当前位委托页不显示弹框
                    return;
                }
            }

            // The dialog is shown before its title, text and buttons are filled in.
            centerTipsDialog = new CenterTipsDialog(activity);
            if (!centerTipsDialog.isShowing()) {
                centerTipsDialog.show();
            }
            centerTipsDialog.setDialogTitle(pushModel.getDetail_title());
            centerTipsDialog.setContents(pushModel.getDetail_content());
            centerTipsDialog.setPositive("立即查看", true);
            centerTipsDialog.setNegative("好的");
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {

                @Override
                public void onSelectedCancel() {
                    // Reads the field at click time, so it dismisses whichever dialog the field
                    // then holds.
                    centerTipsDialog.dismiss();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    Intent intent;
                    // caseType is parsed with parseCaseType, so empty or non-numeric text reads as 0. A
                    // value of 1 or 2 goes to house registration; anything else goes to exclusive
                    // entrust registration.
                    if (1 == parseCaseType(pushModel.getCaseType()) || 2 == parseCaseType(pushModel
                                .getCaseType())) {
                        EntrustInfoModel entrustInfoModel = new EntrustInfoModel();
                        // This branch runs only when parseCaseType gave 1 or 2, so the text is
                        // numeric and Integer.valueOf returns the same value. For example, "2"
                        // gives caseType 2, which is passed with mode 2 and pushLogId to house
                        // registration.
                        entrustInfoModel.setCaseType(
                                !TextUtils.isEmpty(pushModel.getCaseType()) ? Integer.valueOf(
                                        pushModel.getCaseType()) : 0);
                        entrustInfoModel.setPushLogId(pushModel.getPushLogId());
                        entrustInfoModel.setUserId(pushModel.getFromYouyouUserId());
                        entrustInfoModel.setUserMessageId(pushModel.getSrcArchiveId());
                        /*推荐房源智能补录登记*/
                        intent = HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(
                                activity, 2, entrustInfoModel.getCaseType(),
                                pushModel.getPushLogId());
                    } else {
                        /*专属房源补录登记*/
                        intent = CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(
                                activity, pushModel.getPushLogId());
                    }

                    // The activity starts only when the navigation helper returned an intent.
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                }
            });

        } else {
            // Applies the same foreground checks as the branch above, but here the tracker is
            // checked for null first.
            AppLifecycleTracker appLifecycleTracker = App.getInstance().getAppLifecycleTracker();
            if (appLifecycleTracker != null) {
                final Activity activity = appLifecycleTracker.getmCurrentActivity();
                if (activity == null ||
                            activity instanceof P2PMessageActivity ||
                            activity instanceof EntrustDetailActivity) {
                    return;
                }

                if (activity instanceof MainActivity){
                    int index = ((MainActivity) activity).getIndex();
                    if (index==2){//如果当前位委托页不显示弹框
                        return;
                    }
                }
                // A null model passes the checks above but shows nothing.
                if (pushModel != null) {
                    centerTipsDialog = new CenterTipsDialog(activity);
                    // Captured so this listener dismisses this dialog even after a later push
                    // replaces the field.
                    final CenterTipsDialog dialog = centerTipsDialog;
                    // Back press and outside touches can't close it; only the two buttons can.
                    centerTipsDialog.setCancelable(false);
                    if (!centerTipsDialog.isShowing()) {
                        centerTipsDialog.show();
                    }
                    centerTipsDialog.setDialogTitle(pushModel.getDetail_title());
                    centerTipsDialog.setContents(pushModel.getDetail_content());
                    centerTipsDialog.setNegative("取消");
                    centerTipsDialog.setPositive("立即查看", true);
                    centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {

                        @Override
                        public void onSelectedCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSelectedOk() {
                            dialog.dismiss();
                            // "立即查看" opens entrust detail for the push's pushLogId.
                            activity.startActivity(EntrustDetailActivity.navigateToEntrustDetail(activity,
                                        pushModel.getPushLogId()));
                        }
                    });
                }
            }
        }
    }

    /**
     * 新房电召自带类
     *
     * @param context
     * @param pushModel
     */
    private void doNewHouse(Context context, GetuiPushModel pushModel) {
        // caseType "6" sends the reservation broadcast with no extras; any other value, including
        // null, sends the scan-code broadcast carrying the whole model.
        if ("6".equals(pushModel.getCaseType())){
            Intent reservationIntent = new Intent("com.hftsoftapp.car_reservation_action");
            // setPackage limits delivery to receivers inside this app's package.
            reservationIntent.setPackage(App.getInstance().getPackageName());
            App.getInstance().sendBroadcast(reservationIntent);
        }else{
            Intent intent = new Intent("com.hftsoftapp.car_scancode_action");
            intent.setPackage(App.getInstance().getPackageName());
            // putExtra accepts the model, so GetuiPushModel is Serializable or Parcelable.
            intent.putExtra("pushModel", pushModel);
            App.getInstance().sendBroadcast(intent);
        }
        showNotification(context, pushModel);
    }


    /**
     * 登录验证类
     *
     * @param context
     * @param pushModel
     */
    private void doLoginCheck(Context context, GetuiPushModel pushModel) {
    }

    /**
     * Turns caseType text into an int. For example, "2" gives 2, while null, "", "abc" or " 2" all
     * give 0, because parseInt throws NumberFormatException on each of them.
     */
    private static int parseCaseType(String caseType) {
        try {
            return Integer.parseInt(caseType);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Notification.Builder.build() needs API 16.
     */
    @TargetApi(16)
    private void showNotification(Context context, GetuiPushModel pushModel) {


        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int smallIconId = R.drawable.ic_launcher;

        // The launcher drawable must be a BitmapDrawable, or this cast throws.
        Bitmap largeIcon = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap();

        Notification notify;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

        }

        //ContentIntent
        PendingIntent contentIntent = null;
        // Any non-empty url sends the tap to MainActivity alone, whatever the group. Request code
        // 0 with FLAG_CANCEL_CURRENT replaces an earlier matching PendingIntent, so the latest
        // push's extras win.
        if (!TextUtils.isEmpty(pushModel.getUrl())) {
            contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                        PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            // Group 1 opens a two-activity back stack and group 2 a single activity; any other
            // group leaves contentIntent null, so tapping opens nothing.
            switch (pushModel.getGroupId()) {
                case 1:
                    contentIntent = PendingIntent.getActivities(context, 0, makeIntentStack(context, pushModel),
                                PendingIntent.FLAG_CANCEL_CURRENT);
                    break;
                case 2:
                    contentIntent = PendingIntent.getActivity(context, 0, setNewHouseIntent(context, pushModel),
                                PendingIntent.FLAG_CANCEL_CURRENT);
                    break;
                default:
                    break;
            }
        }

        notify = new Notification.Builder(context).setLargeIcon(largeIcon)
                        .setSmallIcon(smallIconId)
                        .setContentTitle(pushModel.getDetail_title())
                        .setContentText(pushModel.getDetail_content())
                        .setTicker(pushModel.getDetail_content())
                        .setContentIntent(contentIntent)
                        .build();
        // Assigning defaults keeps only the default sound; auto-cancel removes the notification
        // once it is tapped.
        notify.defaults = Notification.DEFAULT_SOUND;
        notify.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 makes each push replace the previous notification instead of adding a new
        // one.
        mNotifyManager.notify(1, notify);
    }


    /**
     * Builds a back stack in which slot 0 restarts MainActivity's task and slot 1 is the target,
     * so pressing back from the target returns to MainActivity.
     */
    Intent[] makeIntentStack(Context context, GetuiPushModel model) {
        Intent[] intents = new Intent[2];
        // makeRestartActivityTask adds NEW_TASK and CLEAR_TASK, which getActivities needs on its
        // first intent.
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
        setEntrustIntent(context, model, intents);
        return intents;
    }

    /**
     * 委托跳转设置
     *
     * @param context
     * @param model
     * @param intents
     */
    private void setEntrustIntent(Context context, GetuiPushModel model, Intent[] intents) {
        // pushLogId 0 falls back to plain MainActivity, whatever msg_type is.
        if (model.getPushLogId() != 0) {
            if ("CUST_CANCEL_ENTRUST".equals(model.getMsg_type())) {
                // Opens MainActivity with the order-choosing flag set.
                intents[1] = new Intent(context, MainActivity.class).putExtra("intent_params_choose_order", true);
            } else if ("CUST_UPDATE_HOUSEINFO".equals(model.getMsg_type())) {
                intents[1] = EntrustDetailActivity.navigateToEntrustDetail(context, model.getPushLogId());
            } else if ("CUST_PUB_VIP_ENTRUST".equals(model.getMsg_type())) { //委托补录类型
                // caseType is read the same way as in the dialog.
                if (1 == parseCaseType(model.getCaseType()) || 2 == parseCaseType(model.getCaseType())) {
                    //跳转主页＋委托列表
                    intents[1] = new Intent(context, MainActivity.class).putExtra("intent_params_choose_order", true);
                } else {
                    /*专属房源补录登记*/
                    intents[1] = CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(context,
                                model.getPushLogId());
                }

            } else {
                // Unknown types, like CUST_UPDATE_HOUSEINFO, open entrust detail.
                intents[1] = EntrustDetailActivity.navigateToEntrustDetail(context, model.getPushLogId());
            }
        } else {
            intents[1] = new Intent(context, MainActivity.class);
        }
    }

    /**
     * 新房电召跳转类
     *
     * @param context
     * @param model
     * @return
     */
    private Intent setNewHouseIntent(Context context, GetuiPushModel model) {
        // caseType "6" with callStatus 2 opens service-finish with an empty order id. "6" with any
        // other status opens route tracking with customer, order and status. Every other caseType
        // opens service-finish with the model's orderId.
        Intent intent;

        /*免费宝电召*/
        if ("6".equals(model.getCaseType())){
            if (2 == model.getCallStatus()) {
                NewBuildCustListVO commonCustomerBean = new NewBuildCustListVO();
                commonCustomerBean.setCustId(model.getCustId());
                intent = FreeCarServiceFinishActivity.call2FreeCarServiceFinishActivity(context, commonCustomerBean, "", true);
            } else {
                CallCarStatusModel callCarStatusModel = new CallCarStatusModel();
                callCarStatusModel.setCustomerId(model.getCustId());
                callCarStatusModel.setOrderId(model.getOrderId());
                callCarStatusModel.setCallStatus(model.getCallStatus());
                intent = FreeCarActivity.getCallToRouteTrack(context, callCarStatusModel);
            }
        }else{
            NewBuildCustListVO commonCustomerBean = new NewBuildCustListVO();
            commonCustomerBean.setCustId(model.getCustId());
            intent = FreeCarServiceFinishActivity
                        .call2FreeCarServiceFinishActivity(context, commonCustomerBean, model.getOrderId(), true);
        }
        return intent;
    }

}
