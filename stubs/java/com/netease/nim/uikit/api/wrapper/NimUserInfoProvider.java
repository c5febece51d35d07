/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** Names and avatars for message notifications. */
public class NimUserInfoProvider {
    private final Context context;

    public NimUserInfoProvider(Context context) {
        this.context = context;
    }

    public UserInfo getUserInfo(String account) {
        return NimUIKit.getUserInfoProvider().getUserInfo(account);
    }

    /** The notification avatar (none: the stand-in loads no pictures for notifications). */
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
        return null;
    }

    /** The sender's name: team nick in teams, else the user name, else the account. */
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            return TeamHelper.getTeamMemberDisplayName(sessionId, account);
        }
        UserInfo info = getUserInfo(account);
        return info != null && info.getName() != null ? info.getName() : account;
    }

    public String getNick(String account, String sessionId, SessionTypeEnum sessionType, IMMessage message) {
        return getDisplayNameForMessageNotifier(account, sessionId, sessionType);
    }
}
