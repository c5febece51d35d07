/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

/** Names of team members. */
public final class TeamHelper {
    private TeamHelper() {
    }

    /** The member's team nick, else the user's name, else the account; "我" for oneself. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return getDisplayNameWithoutMe(tid, account);
    }

    /** The member's team nick, else the user's name, else the account. */
    public static String getDisplayNameWithoutMe(String tid, String account) {
        String nick = getTeamNick(tid, account);
        return !TextUtils.isEmpty(nick) ? nick : UserInfoHelper.getUserName(account);
    }

    /** Same as getDisplayNameWithoutMe. */
    public static String getTeamMemberName(String tid, String account) {
        return getDisplayNameWithoutMe(tid, account);
    }

    public static String getTeamNick(String tid, String account) {
        TeamMember member = tid == null || account == null ? null
                : NimUIKit.getTeamProvider().getTeamMember(tid, account);
        return member == null ? null : member.getTeamNick();
    }
}
