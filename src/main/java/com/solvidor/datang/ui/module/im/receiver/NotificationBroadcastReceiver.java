package com.solvidor.datang.ui.module.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Delete intent of the IM message notifications that SessionHelper posts: it is sent when the user
 * swipes a notification away (action INTENT_NOTIFICATION_CANCLLED). Declared in the manifest.
 * The notification is already gone then and the messages stay unread in their sessions, so there
 * is nothing left to undo here.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    public static final String INTENT_NOTIFICATION_CANCLLED = "notification_cancelled";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !INTENT_NOTIFICATION_CANCLLED.equals(intent.getAction())) {
            return;
        }
    }
}
