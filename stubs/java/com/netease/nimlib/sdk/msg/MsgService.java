/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Messages: sending, local history, recent contacts, unread counts. In the stand-in the local
 * history and the cloud history are the same in-memory store.
 */
public interface MsgService {
    /** setChattingAccount: the user is in no chat (unread counts grow for every session). */
    String MSG_CHATTING_ACCOUNT_NONE = "";
    /** setChattingAccount: the user is in the session list (no session counts as open). */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    /** Stores the message as sent (status success); the callback reports success. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /**
     * Stores a message without sending it (status and direction as set); with notify, receive
     * observers are told as for a message received.
     */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** saveMessageToLocal with the message time set to time (ms). */
    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    /** Posts a custom notification (delivered to observers and as the SDK's broadcast). */
    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void updateIMMessage(IMMessage message);

    void updateIMMessageStatus(IMMessage message);

    void deleteChattingHistory(IMMessage message);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void setChattingAccount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    /** Messages before (QUERY_OLD) or after (QUERY_NEW) the anchor, at most limit, by time asc or desc. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);

    /** Messages between the anchor and toTime in the given direction, oldest first. */
    InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long toTime,
                                                             QueryDirectionEnum direction, int limit);

    /** Messages of one type before the anchor (time 0 = now), newest first. */
    InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit);

    /** The session's history before the anchor (time 0 = now), newest first. */
    InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist);

    /** The session's history from the anchor towards toTime (0 = no limit) in the direction given. */
    InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                           QueryDirectionEnum direction, boolean persist);

    InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts,
                                                           IMMessage anchor, int limit);

    InvocationFuture<List<IMMessage>> searchAllMessageHistory(String keyword, List<String> fromAccounts, long time,
                                                              int limit);

    /** One entry per session (its newest message and unread count), newest session first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    List<RecentContact> queryRecentContactsBlock();

    void deleteRecentContact(RecentContact recent);

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);
}
