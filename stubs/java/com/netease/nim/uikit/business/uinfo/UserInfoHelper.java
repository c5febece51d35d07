/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** Names of users and sessions. */
public final class UserInfoHelper {
    private UserInfoHelper() {
    }

    /** The user's name, else the account. */
    public static String getUserName(String account) {
        UserInfo info = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }

    /** "我" for oneself, else the user's name. */
    public static String getUserDisplayName(String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return getUserName(account);
    }

    /** The title of a session: the user's name, or the team's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
        }
        if (id != null && id.equals(NimUIKit.getAccount())) {
            return "我的电脑";
        }
        return getUserName(id);
    }
}
