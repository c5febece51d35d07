/*
 * Receives custom notifications from the NetEase IM SDK and passes their content to
 * PushMessagePluginManager. The sender account, lower-cased, is the key that picks the plugin, so
 * the plugin registered under that name handles the message.
 */
package com.solvidor.datang.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.solvidor.datang.receiver.strategy.PushMessagePluginManager;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class NimNotificationReceiver extends DaggerBroadcastReceiver {

    @Inject PushMessagePluginManager pushMessagePluginManager;

    @Override public void onReceive(Context context, Intent intent) {

        // DaggerBroadcastReceiver performs injection in onReceive, so this call must come first or
        // pushMessagePluginManager is still unset.
        super.onReceive(context, intent);
        // Only the custom-notification action scoped to this app's package is handled; any other
        // intent is ignored.
        String action = context.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION";
        if (action.equals(intent.getAction())) {
            CustomNotification notification =
                    (CustomNotification) intent.getSerializableExtra("com.netease.nim.EXTRA.BROADCAST_MSG");
            // A pooled Message whose only field set is obj, holding the notification content that
            // plugins cast to String.
            Message message=Message.obtain();
            message.obj=notification.getContent();
            // Lower-casing lets an account such as SYS_PAY match a plugin named sys_pay.
            pushMessagePluginManager.processMessage(notification.getFromAccount().toLowerCase(),message,context);
        }
    }
}
