package com.solvidor.datang.ui.module.im.session;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.solvidor.datang.R;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;

/**
 * The "call in progress" notification of the call screen: shown while the screen is in the
 * background during a call, so that a tap brings the call back; removed when the call ends.
 */
public class AVChatNotification {

    private static final int CALLING_NOTIFY_ID = 111;
    private static final String CHANNEL_ID = "avchat_calling";

    private final Context context;
    private NotificationManager notificationManager;
    private String account;

    public AVChatNotification(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init(String account) {
        this.account = account;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Shows (true) or removes (false) the notification. */
    public void activeCallingNotification(boolean active, Intent backIntent) {
        if (notificationManager == null) {
            return;
        }
        if (!active) {
            notificationManager.cancel(CALLING_NOTIFY_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通话",
                    NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, CALLING_NOTIFY_ID, backIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String name = account == null ? "" : NimUserInfoCache.getInstance().getUserDisplayName(account);
        notificationManager.notify(CALLING_NOTIFY_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("正在通话")
                .setContentText(name)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build());
    }
}
