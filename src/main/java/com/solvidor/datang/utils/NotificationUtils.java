/*
 * Wraps a context to post status-bar notifications. The constructor registers one notification
 * channel on Android 8.0 and later and caches the NotificationManager, so createNotification and
 * notifyNotification can be used right after construction. createNotification uses the
 * channel-bound builder on newer versions and a plain builder before that, attaching an optional
 * custom expanded view in the way each version supports. Both paths build silent, auto-cancelling
 * notifications with the launcher icon.
 */
package com.solvidor.datang.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.RemoteViews;

import com.solvidor.datang.R;

/**
 * 类描述：Notify桌面通知栏
 */
public class NotificationUtils extends ContextWrapper {

    /**
     * Filled by the constructor through getManager; notifyNotification relies on that.
     */
    private NotificationManager mManager;
    public static final String ANDROID_CHANNEL_ID = "com.hftsoft";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID_CHANNEL";

    public static final int notifyId_Step = 1;
    public NotificationUtils(Context base) {
        super(base);

        // 8.0（API 26）及以上才支持通知渠道
        if (Build.VERSION.SDK_INT >= 26) {
            // Must run before any channel-bound notification is posted, since a notification
            // naming an unregistered channel is not shown on these versions.
            createChannels();
        }
        getManager();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannels() {
        //创建通知渠道
        NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

        //关闭提示灯
        androidChannel.enableLights(false);
        //开启震动
        androidChannel.enableVibration(true);
        //设置锁屏可见性
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Overrides the default importance passed to the constructor above; this higher value is
        // the one registered.
        androidChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        //设置震动
        androidChannel.setVibrationPattern(new long[]{0});
        //设置提示音
        androidChannel.setSound(null,null);
        // Registering an ID that already exists does not add a second channel.
        getManager().createNotificationChannel(androidChannel);

    }


    public NotificationManager getManager(){
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getAndroidChannelNotification(String title, String body){
        return new Notification.Builder(
                getApplicationContext(),ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
    }
    @SuppressLint("ResourceType")
    public Notification createNotification(PendingIntent pendingIntent, String title, String contentText, RemoteViews mRemoteViews) {
        Notification notification;
        // From API 26 a notification needs a channel, so the channel-bound builder is used; the
        // other branch serves older versions.
        if (Build.VERSION.SDK_INT >= 26){
            Notification.Builder androidChannelNotification = getAndroidChannelNotification(title, contentText);
            androidChannelNotification.setContentIntent(pendingIntent);//点击后跳转
            if (mRemoteViews != null) {
                androidChannelNotification.setCustomBigContentView(mRemoteViews);
            }
            notification = androidChannelNotification.build();
        }else{
            // No vibration, no sound and maximum priority here stand in for the channel settings
            // used on newer versions.
            Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext());
            notificationBuilder.setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(contentText)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis());
            if (mRemoteViews != null) {
                // Before API 26, the custom big view is attached only when remote views are given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    notificationBuilder.setCustomBigContentView(mRemoteViews);
                    notificationBuilder.setContentIntent(pendingIntent);
                }
            }
            notification = notificationBuilder.build();
            // Below Android 7.0 the builder has no setter for a custom expanded view, so the view
            // and tap target are written straight onto the built notification.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                if (mRemoteViews != null) {
                    notification.bigContentView = mRemoteViews;
                    notification.contentIntent = pendingIntent;
                }
            }
        }
        return notification;
    }

    public void notifyNotification(int id, Notification mNotification){
        // Posting again with the same id replaces the notification already shown.
        mManager.notify(id, mNotification);
    }
}
