/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

/** Texts of team notifications (the stand-in produces none, so the text is generic). */
public final class TeamNotificationHelper {
    private TeamNotificationHelper() {
    }

    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        return "[群通知]";
    }
}
