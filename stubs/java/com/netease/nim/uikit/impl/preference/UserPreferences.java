/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.impl.preference;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.standin.NimCloud;

/** Saved IM preferences (kept in the process). */
public final class UserPreferences {
    private UserPreferences() {
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        StatusBarNotificationConfig c = NimCloud.getStatusBarNotificationConfig();
        return c != null ? c : new StatusBarNotificationConfig();
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        NimCloud.setStatusBarNotificationConfig(config);
    }
}
