/*
 * Handles a JSON push message by optionally showing a system notification and then posting a typed
 * event on the default EventBus, chosen by the message's business type. process parses message.obj
 * into PushCommonModel and calls needShowNotification first. It then switches on getBizType(), and
 * most cases turn the generic bizData map into an event class by writing it back to JSON and
 * parsing that as the class. needShowNotification resolves the route URL to an Intent and gives a
 * PendingIntent to showNotification, which builds and posts the notification under one fixed id.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.model.body.PushCommonModel;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.model.event.CompeleteTakeLookEvent;
import com.solvidor.datang.model.event.CooperationStepPushEvent;
import com.solvidor.datang.model.event.CreateCooperateByCodeEvent;
import com.solvidor.datang.model.event.CreateTakeLookEvent;
import com.solvidor.datang.model.event.RefreshCompanyEvent;
import com.solvidor.datang.model.event.RefreshKanFangVr;
import com.solvidor.datang.model.event.RefreshSysEvent;
import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;
import com.solvidor.datang.ui.module.common.activity.UpdateEnrollActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 云信通用推送：按业务类型分发事件，需要时在通知栏中提示
 */
public class SysYunXinPushCommonPlugin implements PushMessagePlugin {

    /**
     * Used as the notification channel id on Android O and later; showNotification registers the
     * channel each time a notification is shown.
     */
    private String id = "00x2";
    private String name = "hft_push_notification";

    @Override
    public String name() {
        return "sys_common_silent_push";
    }


    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

    @Override
    public void process(Message message, Context context) {
        // message.obj must hold the JSON payload string; Gson returns null for a null string, so
        // getBizData below would then throw NullPointerException.
        String ret = (String) message.obj;
        Gson gson = new Gson();
        PushCommonModel pushCommonModel = gson.fromJson(ret, PushCommonModel.class);
        Map<String, Object> map = pushCommonModel.getBizData();
        // Runs before the switch, so the notification decision is made for every business type,
        // including types that no case matches, which post no event.
        needShowNotification(context, pushCommonModel);
        switch (pushCommonModel.getBizType()) {
            case 100001: {
                // Round-trips the map through JSON so Gson can bind its keys to the fields of the
                // event class; Gson skips keys with no matching field.
                CreateTakeLookEvent createTakeLookEvent = gson.fromJson(gson.toJson(map), CreateTakeLookEvent.class);
                EventBus.getDefault().post(createTakeLookEvent);
                break;
            }
            case 100002: {
                //扫码创建合作，需要刷新页面: 100002
                CreateCooperateByCodeEvent createCooperateByCodeEvent = gson.fromJson(gson.toJson(map), CreateCooperateByCodeEvent.class);
                EventBus.getDefault().post(createCooperateByCodeEvent);
                break;
            }
            case 100003:
            case 100004: {
                CompeleteTakeLookEvent takeLookEvent = gson.fromJson(gson.toJson(map), CompeleteTakeLookEvent.class);
                EventBus.getDefault().post(takeLookEvent);
                break;
            }
            case 100005: {
                // A missing or empty bizData still posts a CooperationStepPushEvent, built with
                // its no-argument constructor instead of parsed.
                if (map == null || map.isEmpty()) {
                    EventBus.getDefault().post(new CooperationStepPushEvent());
                } else {
                    CooperationStepPushEvent cooperationStepPushEvent = gson.fromJson(gson.toJson(map),
                            CooperationStepPushEvent.class);
                    EventBus.getDefault().post(cooperationStepPushEvent);
                }
                break;
            }
            case 100006: {
                // Posts the model object itself as the event rather than a dedicated event class.
                BorrowKeyOrderModel model = gson.fromJson(gson.toJson(map), BorrowKeyOrderModel.class);
                EventBus.getDefault().post(model);
                break;
            }
            case 100007: {
                // These three cases carry no data; each posts a newly created refresh event and
                // ignores bizData.
                EventBus.getDefault().post(new RefreshSysEvent());
                break;
            }
            case 100008: {
                EventBus.getDefault().post(new RefreshCompanyEvent());
                break;
            }
            case 100009: {
                EventBus.getDefault().post(new RefreshKanFangVr());
                break;
            }
        }
    }

    /**
     * Shows a notification only when getSlient() reads exactly "1" and the route URL resolves to a
     * non-null Intent; getAndData() must be non-null or this check throws.
     */
    private void needShowNotification(Context context, PushCommonModel pushCommonModel) {
        if ("1".equals(pushCommonModel.getAndData().getSlient())) {
            Intent notificationIntent = DynamicNavigationUtil.getNavigationIntent(context, pushCommonModel
                    .getAndData().getRouteUrl());
            if (notificationIntent != null) {
                // The broadcast goes out as soon as the push arrives, not when the notification is
                // tapped.
                if (notificationIntent.getComponent() != null && TextUtils.equals(notificationIntent.getComponent()
                        .getClassName(), UpdateEnrollActivity.class.getName())) {
                    //目标页面为UpdateEnrollActivity时，发送广播通知其刷新
                    Intent intent = new Intent("ENROLL_REFRESH_ACTION");
                    App.getInstance().sendBroadcast(intent);
                }
                // SINGLE_TOP lets an instance of the target activity that is already at the top of
                // its task receive the intent through onNewIntent instead of stacking a second
                // copy.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching
                // PendingIntent and creates a fresh one, so the extras it carries are current.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent
                        .FLAG_CANCEL_CURRENT);
                showNotification(context, pushCommonModel.getAndData().getTitle(), pushCommonModel.getAndData()
                        .getPushContent(), pendingIntent);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotification(Context context, String title, String content, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        Notification notification;
        int smallIcon = R.drawable.ic_launcher;
        // Requires ic_launcher to resolve to a BitmapDrawable; any other drawable type makes this
        // cast throw ClassCastException.
        Bitmap largeIcon = ((BitmapDrawable) context.getResources()
                .getDrawable(R.drawable.ic_launcher)).getBitmap();
        // Android O and later need a registered channel before a notification can show; creating a
        // channel whose id already exists keeps that channel's existing importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(mChannel);
            notification = new NotificationCompat.Builder(context, id)
                    .setLargeIcon(largeIcon)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setTicker(content)
                    .setContentIntent(pendingIntent).build();
        } else {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                    .setContentText(content)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setTicker(content)
                    .setContentIntent(pendingIntent).setOngoing(true);
            notification = notificationBuilder.build();
        }
        // Assigning defaults replaces any defaults the builder set with sound only, while flags
        // uses |= so flags the builder set, such as ongoing, are kept.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 makes each new notification replace any earlier one posted with id 1
        // instead of adding another.
        notificationManager.notify(1, notification);
    }

}
