/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.session.model.UsersListModel;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The UIKit's static API. */
public final class NimUIKit {

    /** Set by the app while a chat or the session list is open (notifications are then skipped). */
    public static boolean hasChattingAccount;

    private NimUIKit() {
    }

    /** Decides whether a message is left out of forwarding (true = left out). */
    public interface MsgForwardFilter {
        boolean shouldIgnore(IMMessage message);
    }

    /** Decides whether a message cannot be revoked (true = cannot). */
    public interface MsgRevokeFilter {
        boolean shouldIgnore(IMMessage message);
    }

    public static void init(Context context) {
        NimUIKitImpl.init(context);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    /** The logged-in account (as set by setAccount or by the SDK's login). */
    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    public static void logout() {
        NimUIKitImpl.logout();
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    public static void registerChatRoomMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                         Class<? extends ChatRoomMsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerChatRoomMsgItemViewHolder(attach, viewHolder);
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    public static TeamProvider getTeamProvider() {
        return NimUIKitImpl.getTeamProvider();
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return NimUIKitImpl.getTeamChangedObservable();
    }

    public static void setSessionListener(SessionEventListener listener) {
        NimUIKitImpl.setSessionListener(listener);
    }

    public static SessionEventListener getSessionListener() {
        return NimUIKitImpl.getSessionListener();
    }

    public static void setLocationProvider(LocationProvider provider) {
        NimUIKitImpl.setLocationProvider(provider);
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        NimUIKitImpl.setMsgForwardFilter(filter);
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return NimUIKitImpl.getMsgForwardFilter();
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        NimUIKitImpl.setMsgRevokeFilter(filter);
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return NimUIKitImpl.getMsgRevokeFilter();
    }

    /** Adds a colleague of the company to the contacts (account = archive id). */
    public static void putUser(UsersListModel user) {
        NimUIKitImpl.putUser(user);
    }
}
