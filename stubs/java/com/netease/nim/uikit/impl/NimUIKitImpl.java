/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.session.model.UsersListModel;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.standin.NimCloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** State behind NimUIKit: options, providers, registered message view holders. */
public final class NimUIKitImpl {
    private static Context context;
    private static String account;
    private static final UIKitOptions OPTIONS = new UIKitOptions();
    private static SessionEventListener sessionListener;
    private static LocationProvider locationProvider;
    private static CustomPushContentProvider customPushContentProvider;
    private static NimUIKit.MsgForwardFilter msgForwardFilter;
    private static NimUIKit.MsgRevokeFilter msgRevokeFilter;
    private static final TeamChangedObservable TEAM_CHANGED = new TeamChangedObservable();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS =
            new LinkedHashMap<>();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends ChatRoomMsgViewHolderBase>>
            CHAT_ROOM_VIEW_HOLDERS = new LinkedHashMap<>();

    private static final IUserInfoProvider<UserInfo> USER_INFO_PROVIDER = new IUserInfoProvider<UserInfo>() {
        @Override
        public UserInfo getUserInfo(String acc) {
            return NimUserInfoCache.getInstance().getUserInfo(acc);
        }
    };

    private static final TeamProvider TEAM_PROVIDER = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return TeamDataCache.getInstance().getTeamById(teamId);
        }

        @Override
        public List<Team> getAllTeams() {
            return TeamDataCache.getInstance().getAllTeams();
        }

        @Override
        public TeamMember getTeamMember(String teamId, String acc) {
            return TeamDataCache.getInstance().getTeamMember(teamId, acc);
        }

        @Override
        public List<TeamMember> getTeamMemberList(String teamId) {
            return TeamDataCache.getInstance().getTeamMemberList(teamId);
        }
    };

    private static final RobotInfoProvider ROBOT_INFO_PROVIDER = new RobotInfoProvider() {
        @Override
        public NimRobotInfo getRobotByAccount(String acc) {
            return null;
        }
    };

    private static final OnlineStateContentProvider ONLINE_STATE_PROVIDER = new OnlineStateContentProvider() {
        @Override
        public String getSimpleDisplay(String acc) {
            return "";
        }
    };

    private NimUIKitImpl() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        NimCloud.setContext(context);
    }

    public static Context getContext() {
        return context != null ? context : NimCloud.getContext();
    }

    public static String getAccount() {
        return account != null ? account : NimCloud.getAccount();
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static void logout() {
        account = null;
        NimUserInfoCache.getInstance().clear();
        TeamDataCache.getInstance().clear();
    }

    public static UIKitOptions getOptions() {
        return OPTIONS;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attach, viewHolder);
    }

    public static void registerChatRoomMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                         Class<? extends ChatRoomMsgViewHolderBase> viewHolder) {
        CHAT_ROOM_VIEW_HOLDERS.put(attach, viewHolder);
    }

    /** The view holder class registered for an attachment class (or one of its superclasses). */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attach) {
        for (Class<?> c = attach; c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> h = VIEW_HOLDERS.get(c);
            if (h != null) {
                return h;
            }
        }
        return null;
    }

    public static Class<? extends ChatRoomMsgViewHolderBase> getChatRoomMsgItemViewHolder(Class<?> attach) {
        for (Class<?> c = attach; c != null; c = c.getSuperclass()) {
            Class<? extends ChatRoomMsgViewHolderBase> h = CHAT_ROOM_VIEW_HOLDERS.get(c);
            if (h != null) {
                return h;
            }
        }
        return null;
    }

    /** All registered view holder classes, in the order registered. */
    public static List<Class<? extends MsgViewHolderBase>> getAllMsgItemViewHolders() {
        return new ArrayList<>(VIEW_HOLDERS.values());
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return TEAM_CHANGED;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return ROBOT_INFO_PROVIDER;
    }

    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return ONLINE_STATE_PROVIDER;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static NimUIKit.MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgForwardFilter(NimUIKit.MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static NimUIKit.MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setMsgRevokeFilter(NimUIKit.MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static void putUser(UsersListModel user) {
        if (user != null) {
            NimUserInfoCache.getInstance().putUser(String.valueOf(user.getArchiveId()), user.getUserName(),
                    user.getUserPhoto());
        }
    }
}
