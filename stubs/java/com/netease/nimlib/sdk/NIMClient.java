/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.NimCloud;

/**
 * Entry point: getService(X.class) hands out the one process-wide implementation of each service
 * interface. Everything is answered by the in-memory cloud (NimCloud).
 */
public final class NIMClient {

    private NIMClient() {
    }

    /** Optional: remembers the context used for broadcasts; logs in at once when info is given. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCloud.setContext(context);
        if (options != null && options.statusBarNotificationConfig != null) {
            NimCloud.setStatusBarNotificationConfig(options.statusBarNotificationConfig);
        }
        if (info != null && info.getAccount() != null) {
            NimCloud.login(info.getAccount(), info.getToken());
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCloud.getService(clazz);
    }

    public static StatusCode getStatus() {
        return NimCloud.getStatus();
    }

    public static void toggleNotification(boolean on) {
        NimCloud.setNotificationEnabled(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimCloud.setStatusBarNotificationConfig(config);
    }
}
