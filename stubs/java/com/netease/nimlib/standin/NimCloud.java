/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.standin;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.settings.SettingsService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-memory IM cloud behind the NIM SDK stand-in: one process-wide store of messages, sessions,
 * teams and users, and the implementations that NIMClient.getService hands out.
 *
 * <p>Any account logs in. Sent messages are stored with status success and come back as the
 * session's history and as recent contacts. Chat rooms (live) are entered at once (the first
 * account to enter a room is its creator); their messages are kept and handed to the room
 * observers, the sender's own included. Callbacks and observers run at once on the calling
 * thread. The static methods below (receiveMessage, postCustomNotification, putTeam, putUser,
 * reset, ...) are for the code and tests that play the other side of the conversation.
 */
public final class NimCloud {

    /** Action suffix of the SDK's custom-notification broadcast (prefixed by the package name). */
    public static final String ACTION_RECEIVE_CUSTOM_NOTIFICATION = ".ACTION.RECEIVE_CUSTOM_NOTIFICATION";
    /** Extra of that broadcast holding the CustomNotification (Serializable). */
    public static final String EXTRA_BROADCAST_MSG = "com.netease.nim.EXTRA.BROADCAST_MSG";

    private static final Object LOCK = new Object();

    private static Context context;
    private static String account;
    private static String token;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig statusBarConfig = new StatusBarNotificationConfig();
    private static long lastTime;

    /** Session key -> messages in the order stored (kept sorted by time). */
    private static final Map<String, List<IMMessage>> SESSIONS = new LinkedHashMap<>();
    private static final Map<String, Integer> UNREAD = new HashMap<>();
    private static final Set<String> HIDDEN_RECENT = new HashSet<>();
    private static String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private static SessionTypeEnum chattingType = SessionTypeEnum.None;
    private static MsgAttachmentParser parser;

    private static final Map<String, TeamImpl> TEAMS = new LinkedHashMap<>();
    private static final Map<String, List<TeamMember>> TEAM_MEMBERS = new HashMap<>();
    private static final Map<String, UserInfoImpl> USERS = new HashMap<>();
    private static final Set<String> BLACK_LIST = new HashSet<>();
    private static final Set<String> MUTED = new HashSet<>();

    private static final List<Observer<List<IMMessage>>> RECEIVE_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<IMMessage>> STATUS_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<RecentContact>>> RECENT_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> NOTIFICATION_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<RevokeMsgNotification>> REVOKE_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<MessageReceipt>>> RECEIPT_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<StatusCode>> ONLINE_OBSERVERS = new CopyOnWriteArrayList<>();

    /** Chat rooms (live): room id -> room, and room id -> members in the order they entered. */
    private static final Map<String, ChatRoomInfo> CHAT_ROOMS = new HashMap<>();
    private static final Map<String, Map<String, ChatRoomMember>> CHAT_ROOM_MEMBERS = new HashMap<>();
    private static final List<Observer<List<ChatRoomMessage>>> CHAT_ROOM_OBSERVERS = new CopyOnWriteArrayList<>();

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(MsgService.class, new Msg());
        SERVICES.put(MsgServiceObserve.class, new MsgObserve());
        SERVICES.put(AuthService.class, new Auth());
        SERVICES.put(AuthServiceObserver.class, new AuthObserve());
        SERVICES.put(TeamService.class, new Teams());
        SERVICES.put(FriendService.class, new Friends());
        SERVICES.put(UserService.class, new Users());
        SERVICES.put(SettingsService.class, new Settings());
        SERVICES.put(ChatRoomService.class, new ChatRooms());
        SERVICES.put(ChatRoomServiceObserver.class, new ChatRoomObserve());
    }

    private NimCloud() {
    }

    // ---------------------------------------------------------------- services and settings

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("NIM stand-in: no service " + clazz.getName());
        }
        return (T) service;
    }

    public static void setContext(Context c) {
        if (c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    /** The context given to NIMClient.init / NimUIKit.init, else the running application. */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // no application yet
            }
        }
        return context;
    }

    public static void setNotificationEnabled(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void setStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return statusBarConfig;
    }

    /** Current time in ms, strictly increasing so that messages keep their order. */
    public static long now() {
        synchronized (LOCK) {
            long t = System.currentTimeMillis();
            lastTime = t > lastTime ? t : lastTime + 1;
            return lastTime;
        }
    }

    // ---------------------------------------------------------------- account

    public static String getAccount() {
        return account;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /** Logs in any account (what AuthService.login does). */
    public static void login(String acc, String tok) {
        account = acc;
        token = tok;
        setStatus(StatusCode.LOGINED);
    }

    public static void logout() {
        account = null;
        token = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /** Changes the online status and tells the observers (e.g. StatusCode.KICKOUT). */
    public static void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : ONLINE_OBSERVERS) {
            o.onEvent(code);
        }
    }

    /** Forgets everything: messages, sessions, teams, users, observers stay registered. */
    public static void reset() {
        synchronized (LOCK) {
            SESSIONS.clear();
            UNREAD.clear();
            HIDDEN_RECENT.clear();
            TEAMS.clear();
            TEAM_MEMBERS.clear();
            USERS.clear();
            BLACK_LIST.clear();
            MUTED.clear();
            CHAT_ROOMS.clear();
            CHAT_ROOM_MEMBERS.clear();
            chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
            chattingType = SessionTypeEnum.None;
        }
        account = null;
        token = null;
        status = StatusCode.UNLOGIN;
    }

    // ---------------------------------------------------------------- the other side

    /** Delivers a message from someone else: stored as In/unread, observers and recents told. */
    public static IMMessage receiveMessage(IMMessage message) {
        if (message instanceof MessageImpl) {
            MessageImpl m = (MessageImpl) message;
            if (m.getTime() == 0) {
                m.setTime(now());
            }
        }
        message.setDirect(MsgDirectionEnum.In);
        boolean open = isChatting(message.getSessionId(), message.getSessionType());
        message.setStatus(open ? MsgStatusEnum.read : MsgStatusEnum.unread);
        String key = key(message.getSessionId(), message.getSessionType());
        synchronized (LOCK) {
            store(message);
            boolean counts = message.getConfig() == null || message.getConfig().enableUnreadCount;
            if (counts && !open) {
                Integer n = UNREAD.get(key);
                UNREAD.put(key, (n == null ? 0 : n) + 1);
            }
        }
        List<IMMessage> batch = new ArrayList<>();
        batch.add(message);
        for (Observer<List<IMMessage>> o : RECEIVE_OBSERVERS) {
            o.onEvent(batch);
        }
        notifyRecent(message);
        return message;
    }

    /** A text from fromAccount in the P2P session with it. */
    public static IMMessage receiveText(String fromAccount, String text) {
        return receiveMessage(incoming(fromAccount, fromAccount, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null));
    }

    /** A text from fromAccount in the session given (team id for SessionTypeEnum.Team). */
    public static IMMessage receiveText(String sessionId, SessionTypeEnum sessionType, String fromAccount,
                                        String text) {
        return receiveMessage(incoming(sessionId, fromAccount, sessionType, MsgTypeEnum.text, text, null));
    }

    /**
     * A custom message whose attachment JSON is turned into the app's attachment by the parser
     * registered through MsgService.registerCustomAttachmentParser.
     */
    public static IMMessage receiveCustomMessage(String sessionId, SessionTypeEnum sessionType, String fromAccount,
                                                 String attachmentJson) {
        MsgAttachment attachment = parser != null ? parser.parse(attachmentJson) : null;
        return receiveMessage(incoming(sessionId, fromAccount, sessionType, MsgTypeEnum.custom, null, attachment));
    }

    private static MessageImpl incoming(String sessionId, String from, SessionTypeEnum type, MsgTypeEnum msgType,
                                        String text, MsgAttachment attachment) {
        MessageImpl m = new MessageImpl(sessionId, type, msgType);
        m.setFromAccount(from);
        m.setContent(text);
        m.setAttachment(attachment);
        return m;
    }

    /** Posts a custom notification: observers are told and the SDK's broadcast is sent. */
    public static void postCustomNotification(CustomNotification notification) {
        if (notification.getTime() == 0) {
            notification.setTime(now());
        }
        for (Observer<CustomNotification> o : NOTIFICATION_OBSERVERS) {
            o.onEvent(notification);
        }
        Context c = getContext();
        if (c != null) {
            Intent intent = new Intent(c.getPackageName() + ACTION_RECEIVE_CUSTOM_NOTIFICATION);
            intent.setPackage(c.getPackageName());
            intent.putExtra(EXTRA_BROADCAST_MSG, notification);
            c.sendBroadcast(intent);
        }
    }

    /** A custom notification from fromAccount (e.g. "sys_pay") with the given content. */
    public static CustomNotification postCustomNotification(String fromAccount, String content) {
        CustomNotification n = new CustomNotification();
        n.setFromAccount(fromAccount);
        n.setSessionId(fromAccount);
        n.setSessionType(SessionTypeEnum.P2P);
        n.setContent(content);
        postCustomNotification(n);
        return n;
    }

    /** The sender revokes a stored message: it is removed and revoke observers are told. */
    public static void revokeMessage(final IMMessage message, final String revokeAccount) {
        deleteMessage(message);
        RevokeMsgNotification n = new RevokeMsgNotification() {
            @Override
            public IMMessage getMessage() {
                return message;
            }

            @Override
            public String getRevokeAccount() {
                return revokeAccount;
            }
        };
        for (Observer<RevokeMsgNotification> o : REVOKE_OBSERVERS) {
            o.onEvent(n);
        }
    }

    /**
     * A message from someone else in a chat room: kept with the room's messages and handed to the
     * room observers.
     */
    public static ChatRoomMessage receiveChatRoomMessage(ChatRoomMessage message) {
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        deliverChatRoomMessage(message);
        return message;
    }

    /** The messages kept for a chat room (sent here or received), oldest first. */
    public static List<IMMessage> getChatRoomMessages(String roomId) {
        synchronized (LOCK) {
            List<IMMessage> list = SESSIONS.get(key(roomId, SessionTypeEnum.ChatRoom));
            return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
        }
    }

    private static void deliverChatRoomMessage(ChatRoomMessage message) {
        synchronized (LOCK) {
            store(message);
        }
        List<ChatRoomMessage> batch = new ArrayList<>();
        batch.add(message);
        for (Observer<List<ChatRoomMessage>> o : CHAT_ROOM_OBSERVERS) {
            o.onEvent(batch);
        }
    }

    /** The peer of a P2P session has read everything up to now. */
    public static void receiveReceipt(String sessionId) {
        List<MessageReceipt> list = new ArrayList<>();
        list.add(new MessageReceipt(sessionId, now()));
        for (Observer<List<MessageReceipt>> o : RECEIPT_OBSERVERS) {
            o.onEvent(list);
        }
    }

    public static Team putTeam(String tid, String name, List<String> memberAccounts) {
        synchronized (LOCK) {
            TeamImpl team = new TeamImpl(tid, name);
            List<TeamMember> members = new ArrayList<>();
            if (memberAccounts != null) {
                for (int i = 0; i < memberAccounts.size(); i++) {
                    members.add(new TeamMemberImpl(tid, memberAccounts.get(i),
                            i == 0 ? TeamMemberType.Owner : TeamMemberType.Normal, null));
                }
            }
            team.creator = memberAccounts != null && !memberAccounts.isEmpty() ? memberAccounts.get(0) : null;
            team.memberCount = members.size();
            TEAMS.put(tid, team);
            TEAM_MEMBERS.put(tid, members);
            return team;
        }
    }

    public static NimUserInfo putUser(String acc, String name, String avatar) {
        synchronized (LOCK) {
            UserInfoImpl u = new UserInfoImpl(acc, name, avatar);
            USERS.put(acc, u);
            return u;
        }
    }

    public static void setInBlackList(String acc, boolean black) {
        synchronized (LOCK) {
            if (black) {
                BLACK_LIST.add(acc);
            } else {
                BLACK_LIST.remove(acc);
            }
        }
    }

    // ---------------------------------------------------------------- store

    private static String key(String sessionId, SessionTypeEnum type) {
        return (type == null ? SessionTypeEnum.P2P : type).name() + "|" + sessionId;
    }

    private static boolean isChatting(String sessionId, SessionTypeEnum type) {
        return sessionId != null && sessionId.equals(chattingAccount) && type == chattingType;
    }

    private static void store(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = SESSIONS.get(key);
        if (list == null) {
            list = new ArrayList<>();
            SESSIONS.put(key, list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.set(i, message);
                return;
            }
        }
        int at = list.size();
        while (at > 0 && list.get(at - 1).getTime() > message.getTime()) {
            at--;
        }
        list.add(at, message);
        HIDDEN_RECENT.remove(key);
    }

    private static void deleteMessage(IMMessage message) {
        synchronized (LOCK) {
            List<IMMessage> list = SESSIONS.get(key(message.getSessionId(), message.getSessionType()));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).isTheSame(message)) {
                        list.remove(i);
                    }
                }
            }
        }
    }

    private static List<IMMessage> session(IMMessage anchor) {
        synchronized (LOCK) {
            if (anchor == null) {
                return new ArrayList<>();
            }
            List<IMMessage> list = SESSIONS.get(key(anchor.getSessionId(), anchor.getSessionType()));
            return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
        }
    }

    private static boolean isAnchorStored(IMMessage anchor, List<IMMessage> list) {
        if (anchor == null || anchor.getUuid() == null || anchor.getUuid().isEmpty()) {
            return false;
        }
        for (IMMessage m : list) {
            if (m.isTheSame(anchor)) {
                return true;
            }
        }
        return false;
    }

    /** Messages older than the anchor (time 0 = now), newest first, at most limit. */
    private static List<IMMessage> older(IMMessage anchor, List<IMMessage> list, int limit) {
        long t = anchor == null || anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        boolean stored = isAnchorStored(anchor, list);
        List<IMMessage> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0 && out.size() < limit; i--) {
            IMMessage m = list.get(i);
            if (stored && m.isTheSame(anchor)) {
                continue;
            }
            if (m.getTime() < t || (!stored && m.getTime() == t && t != Long.MAX_VALUE)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Messages newer than the anchor, oldest first, at most limit. */
    private static List<IMMessage> newer(IMMessage anchor, List<IMMessage> list, int limit) {
        long t = anchor == null ? 0 : anchor.getTime();
        boolean stored = isAnchorStored(anchor, list);
        List<IMMessage> out = new ArrayList<>();
        for (int i = 0; i < list.size() && out.size() < limit; i++) {
            IMMessage m = list.get(i);
            if (stored && m.isTheSame(anchor)) {
                continue;
            }
            if (m.getTime() > t || (!stored && m.getTime() == t)) {
                out.add(m);
            }
        }
        return out;
    }

    private static void sortByTime(List<IMMessage> list, final boolean asc) {
        Collections.sort(list, new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage a, IMMessage b) {
                int c = Long.compare(a.getTime(), b.getTime());
                return asc ? c : -c;
            }
        });
    }

    private static List<RecentContact> recents() {
        synchronized (LOCK) {
            List<RecentContact> out = new ArrayList<>();
            for (Map.Entry<String, List<IMMessage>> e : SESSIONS.entrySet()) {
                if (e.getValue().isEmpty() || HIDDEN_RECENT.contains(e.getKey())) {
                    continue;
                }
                out.add(recent(e.getKey(), e.getValue()));
            }
            Collections.sort(out, new Comparator<RecentContact>() {
                @Override
                public int compare(RecentContact a, RecentContact b) {
                    return Long.compare(b.getTime(), a.getTime());
                }
            });
            return out;
        }
    }

    private static RecentContact recent(String key, List<IMMessage> list) {
        IMMessage last = list.get(list.size() - 1);
        Integer n = UNREAD.get(key);
        return new RecentContactImpl(last.getSessionId(), last.getSessionType(), last, n == null ? 0 : n);
    }


    private static void notifyRecent(IMMessage message) {
        if (RECENT_OBSERVERS.isEmpty()) {
            return;
        }
        List<RecentContact> changed = new ArrayList<>();
        synchronized (LOCK) {
            String key = key(message.getSessionId(), message.getSessionType());
            List<IMMessage> list = SESSIONS.get(key);
            if (list != null && !list.isEmpty()) {
                changed.add(recent(key, list));
            }
        }
        for (Observer<List<RecentContact>> o : RECENT_OBSERVERS) {
            o.onEvent(changed);
        }
    }

    private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static List<IMMessage> allMessages() {
        synchronized (LOCK) {
            List<IMMessage> all = new ArrayList<>();
            for (List<IMMessage> l : SESSIONS.values()) {
                all.addAll(l);
            }
            return all;
        }
    }

    private static boolean matches(IMMessage m, String keyword, List<String> fromAccounts) {
        if (fromAccounts != null && !fromAccounts.isEmpty() && !fromAccounts.contains(m.getFromAccount())) {
            return false;
        }
        return keyword == null || keyword.isEmpty() || (m.getContent() != null && m.getContent().contains(keyword));
    }

    // ---------------------------------------------------------------- MsgService

    private static final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (message.getFromAccount() == null) {
                message.setFromAccount(account);
            }
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.success);
            if (message instanceof MessageImpl && message.getTime() == 0) {
                ((MessageImpl) message).setTime(now());
            }
            synchronized (LOCK) {
                store(message);
            }
            for (Observer<IMMessage> o : STATUS_OBSERVERS) {
                o.onEvent(message);
            }
            notifyRecent(message);
            return Future.success(null);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            return saveMessageToLocalEx(message, notify, message.getTime() > 0 ? message.getTime() : now());
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            if (message instanceof MessageImpl) {
                ((MessageImpl) message).setTime(time);
            }
            if (message.getFromAccount() == null) {
                message.setFromAccount(account);
            }
            synchronized (LOCK) {
                store(message);
                boolean counts = message.getConfig() == null || message.getConfig().enableUnreadCount;
                if (message.getDirect() == MsgDirectionEnum.In && message.getStatus() == MsgStatusEnum.unread
                        && counts && !isChatting(message.getSessionId(), message.getSessionType())) {
                    String key = key(message.getSessionId(), message.getSessionType());
                    Integer n = UNREAD.get(key);
                    UNREAD.put(key, (n == null ? 0 : n) + 1);
                }
            }
            if (notify) {
                List<IMMessage> batch = new ArrayList<>();
                batch.add(message);
                for (Observer<List<IMMessage>> o : RECEIVE_OBSERVERS) {
                    o.onEvent(batch);
                }
            }
            notifyRecent(message);
            return Future.success(null);
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            if (notification.getFromAccount() == null) {
                notification.setFromAccount(account);
            }
            postCustomNotification(notification);
            return Future.success(null);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            parser = p;
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            synchronized (LOCK) {
                List<IMMessage> list = SESSIONS.get(key(message.getSessionId(), message.getSessionType()));
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isTheSame(message)) {
                            list.set(i, message);
                        }
                    }
                }
            }
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            updateIMMessage(message);
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            deleteMessage(message);
        }

        @Override
        public void clearChattingHistory(String acc, SessionTypeEnum sessionType) {
            synchronized (LOCK) {
                SESSIONS.remove(key(acc, sessionType));
                UNREAD.remove(key(acc, sessionType));
            }
        }

        @Override
        public void clearUnreadCount(String acc, SessionTypeEnum sessionType) {
            synchronized (LOCK) {
                String key = key(acc, sessionType);
                UNREAD.remove(key);
                List<IMMessage> list = SESSIONS.get(key);
                if (list != null) {
                    for (IMMessage m : list) {
                        if (m.getDirect() == MsgDirectionEnum.In && m.getStatus() == MsgStatusEnum.unread) {
                            m.setStatus(MsgStatusEnum.read);
                        }
                    }
                }
            }
        }

        @Override
        public void setChattingAccount(String acc, SessionTypeEnum sessionType) {
            chattingAccount = acc;
            chattingType = sessionType;
            if (acc != null && !MSG_CHATTING_ACCOUNT_NONE.equals(acc) && !MSG_CHATTING_ACCOUNT_ALL.equals(acc)) {
                clearUnreadCount(acc, sessionType);
            }
        }

        @Override
        public int getTotalUnreadCount() {
            synchronized (LOCK) {
                int n = 0;
                for (Integer i : UNREAD.values()) {
                    n += i;
                }
                return n;
            }
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> out = new ArrayList<>();
            if (uuids == null) {
                return out;
            }
            for (IMMessage m : allMessages()) {
                if (uuids.contains(m.getUuid())) {
                    out.add(m);
                }
            }
            return out;
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
            return Future.success(queryMessageListByUuidBlock(uuids));
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                    int limit, boolean asc) {
            List<IMMessage> list = session(anchor);
            List<IMMessage> out = direction == QueryDirectionEnum.QUERY_NEW ? newer(anchor, list, limit)
                    : older(anchor, list, limit);
            sortByTime(out, asc);
            return Future.success(out);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long toTime,
                                                                        QueryDirectionEnum direction, int limit) {
            List<IMMessage> list = session(anchor);
            List<IMMessage> out = new ArrayList<>();
            if (direction == QueryDirectionEnum.QUERY_NEW) {
                for (IMMessage m : newer(anchor, list, Integer.MAX_VALUE)) {
                    if ((toTime <= 0 || m.getTime() <= toTime) && out.size() < limit) {
                        out.add(m);
                    }
                }
            } else {
                for (IMMessage m : older(anchor, list, Integer.MAX_VALUE)) {
                    if (m.getTime() >= toTime && out.size() < limit) {
                        out.add(m);
                    }
                }
            }
            sortByTime(out, true);
            return Future.success(out);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor,
                                                                        int limit) {
            List<IMMessage> out = new ArrayList<>();
            for (IMMessage m : older(anchor, session(anchor), Integer.MAX_VALUE)) {
                if (m.getMsgType() == type && out.size() < limit) {
                    out.add(m);
                }
            }
            return Future.success(out);
        }

        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
            return Future.success(older(anchor, session(anchor), limit));
        }

        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                                      QueryDirectionEnum direction, boolean persist) {
            List<IMMessage> list = session(anchor);
            List<IMMessage> out = new ArrayList<>();
            if (direction == QueryDirectionEnum.QUERY_NEW) {
                for (IMMessage m : newer(anchor, list, Integer.MAX_VALUE)) {
                    if ((toTime <= 0 || m.getTime() <= toTime) && out.size() < limit) {
                        out.add(m);
                    }
                }
            } else {
                for (IMMessage m : older(anchor, list, Integer.MAX_VALUE)) {
                    if (m.getTime() >= toTime && out.size() < limit) {
                        out.add(m);
                    }
                }
            }
            return Future.success(out);
        }

        @Override
        public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts,
                                                                      IMMessage anchor, int limit) {
            List<IMMessage> out = new ArrayList<>();
            for (IMMessage m : older(anchor, session(anchor), Integer.MAX_VALUE)) {
                if (matches(m, keyword, fromAccounts) && out.size() < limit) {
                    out.add(m);
                }
            }
            return Future.success(out);
        }

        @Override
        public InvocationFuture<List<IMMessage>> searchAllMessageHistory(String keyword, List<String> fromAccounts,
                                                                         long time, int limit) {
            List<IMMessage> all = allMessages();
            sortByTime(all, false);
            List<IMMessage> out = new ArrayList<>();
            for (IMMessage m : all) {
                if ((time <= 0 || m.getTime() <= time) && matches(m, keyword, fromAccounts) && out.size() < limit) {
                    out.add(m);
                }
            }
            return Future.success(out);
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return Future.success(recents());
        }

        @Override
        public List<RecentContact> queryRecentContactsBlock() {
            return recents();
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            if (recent != null) {
                deleteRecentContact2(recent.getContactId(), recent.getSessionType());
            }
        }

        @Override
        public void deleteRecentContact2(String acc, SessionTypeEnum sessionType) {
            synchronized (LOCK) {
                HIDDEN_RECENT.add(key(acc, sessionType));
                UNREAD.remove(key(acc, sessionType));
            }
        }
    }

    private static final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(RECEIVE_OBSERVERS, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(STATUS_OBSERVERS, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(RECENT_OBSERVERS, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(NOTIFICATION_OBSERVERS, observer, register);
        }

        @Override
        public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
            observe(REVOKE_OBSERVERS, observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            observe(RECEIPT_OBSERVERS, observer, register);
        }
    }

    // ---------------------------------------------------------------- auth, settings

    private static final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
                return Future.failure(302);
            }
            NimCloud.login(info.getAccount(), info.getToken());
            return Future.success(info);
        }

        @Override
        public void logout() {
            NimCloud.logout();
        }
    }

    private static final class AuthObserve implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(ONLINE_OBSERVERS, observer, register);
        }
    }

    private static final class Settings implements SettingsService {
        @Override
        public InvocationFuture<Void> updateMultiportPushConfig(boolean pushOnDesktopOnline) {
            return Future.success(null);
        }
    }

    // ---------------------------------------------------------------- friends, users, teams

    private static final class Friends implements FriendService {
        @Override
        public boolean isInBlackList(String acc) {
            synchronized (LOCK) {
                return BLACK_LIST.contains(acc);
            }
        }

        @Override
        public boolean isNeedMessageNotify(String acc) {
            synchronized (LOCK) {
                return !MUTED.contains(acc);
            }
        }

        @Override
        public InvocationFuture<Void> setMessageNotify(String acc, boolean notify) {
            synchronized (LOCK) {
                if (notify) {
                    MUTED.remove(acc);
                } else {
                    MUTED.add(acc);
                }
            }
            return Future.success(null);
        }
    }

    private static final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String acc) {
            synchronized (LOCK) {
                return USERS.get(acc);
            }
        }


        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            List<NimUserInfo> out = new ArrayList<>();
            if (accounts != null) {
                synchronized (LOCK) {
                    for (String a : accounts) {
                        UserInfoImpl u = USERS.get(a);
                        if (u == null) {
                            u = new UserInfoImpl(a, a, null);
                            USERS.put(a, u);
                        }
                        out.add(u);
                    }
                }
            }
            return Future.success(out);
        }

        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            if (account == null || fields == null) {
                return Future.success(null);
            }
            synchronized (LOCK) {
                UserInfoImpl u = USERS.get(account);
                if (u == null) {
                    u = new UserInfoImpl(account, account, null);
                    USERS.put(account, u);
                }
                for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                    String v = e.getValue() == null ? null : String.valueOf(e.getValue());
                    switch (e.getKey()) {
                        case Name:
                            u.name = v;
                            break;
                        case AVATAR:
                            u.avatar = v;
                            break;
                        case SIGNATURE:
                            u.signature = v;
                            break;
                        case MOBILE:
                            u.mobile = v;
                            break;
                        case EXTEND:
                            u.extension = v;
                            break;
                        default:
                            break;
                    }
                }
            }
            return Future.success(null);
        }
    }

    private static final class Teams implements TeamService {
        @Override
        public Team queryTeamBlock(String teamId) {
            synchronized (LOCK) {
                return TEAMS.get(teamId);
            }
        }

        @Override
        public InvocationFuture<Team> queryTeam(String teamId) {
            Team t = queryTeamBlock(teamId);
            return t == null ? Future.<Team>failure(803) : Future.success(t);
        }

        @Override
        public List<Team> queryTeamListBlock() {
            synchronized (LOCK) {
                List<Team> out = new ArrayList<>();
                for (TeamImpl t : TEAMS.values()) {
                    if (t.isMyTeam()) {
                        out.add(t);
                    }
                }
                return out;
            }
        }

        @Override
        public InvocationFuture<List<Team>> queryTeamList() {
            return Future.success(queryTeamListBlock());
        }

        @Override
        public InvocationFuture<Team> searchTeam(String teamId) {
            return queryTeam(teamId);
        }

        @Override
        public TeamMember queryTeamMemberBlock(String teamId, String acc) {
            synchronized (LOCK) {
                List<TeamMember> members = TEAM_MEMBERS.get(teamId);
                if (members != null) {
                    for (TeamMember m : members) {
                        if (m.getAccount().equals(acc)) {
                            return m;
                        }
                    }
                }
                return null;
            }
        }

        @Override
        public InvocationFuture<TeamMember> queryTeamMember(String teamId, String acc) {
            TeamMember m = queryTeamMemberBlock(teamId, acc);
            return m == null ? Future.<TeamMember>failure(804) : Future.success(m);
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            synchronized (LOCK) {
                List<TeamMember> members = TEAM_MEMBERS.get(teamId);
                return Future.success(members == null ? new ArrayList<TeamMember>() : new ArrayList<>(members));
            }
        }

        @Override
        public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
            synchronized (LOCK) {
                TeamImpl t = TEAMS.get(teamId);
                if (t == null) {
                    return Future.failure(803);
                }
                String v = value == null ? null : String.valueOf(value);
                switch (field) {
                    case Name:
                        t.name = v;
                        break;
                    case ICON:
                        t.icon = v;
                        break;
                    case Introduce:
                        t.introduce = v;
                        break;
                    case Announcement:
                        t.announcement = v;
                        break;
                    default:
                        break;
                }
            }
            return Future.success(null);
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            synchronized (LOCK) {
                TeamImpl t = TEAMS.get(teamId);
                if (t == null) {
                    return Future.failure(803);
                }
                t.mute = notifyType == TeamMessageNotifyTypeEnum.Mute;
            }
            return Future.success(null);
        }
    }

    // ---------------------------------------------------------------- chat rooms (live)

    private static final class ChatRooms implements ChatRoomService {
        /** Always succeeds; the first account to enter a room becomes its creator. */
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            if (data == null || data.getRoomId() == null || data.getRoomId().isEmpty()) {
                return Future.failure(404);
            }
            String roomId = data.getRoomId();
            ChatRoomMember member = new ChatRoomMember();
            member.setRoomId(roomId);
            member.setAccount(account);
            member.setNick(data.getNick());
            member.setAvatar(data.getAvatar());
            ChatRoomInfo room;
            synchronized (LOCK) {
                room = CHAT_ROOMS.get(roomId);
                if (room == null) {
                    room = new ChatRoomInfo(roomId);
                    room.setCreator(account);
                    CHAT_ROOMS.put(roomId, room);
                }
                Map<String, ChatRoomMember> members = CHAT_ROOM_MEMBERS.get(roomId);
                if (members == null) {
                    members = new LinkedHashMap<>();
                    CHAT_ROOM_MEMBERS.put(roomId, members);
                }
                members.put(String.valueOf(account), member);
                room.setOnlineUserCount(members.size());
            }
            return Future.success(new EnterChatRoomResultData(roomId, room, member));
        }

        @Override
        public void exitChatRoom(String roomId) {
            synchronized (LOCK) {
                Map<String, ChatRoomMember> members = CHAT_ROOM_MEMBERS.get(roomId);
                if (members != null) {
                    members.remove(String.valueOf(account));
                    ChatRoomInfo room = CHAT_ROOMS.get(roomId);
                    if (room != null) {
                        room.setOnlineUserCount(members.size());
                    }
                }
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
            if (msg.getFromAccount() == null) {
                msg.setFromAccount(account);
            }
            msg.setDirect(MsgDirectionEnum.Out);
            msg.setStatus(MsgStatusEnum.success);
            deliverChatRoomMessage(msg);
            return Future.success(null);
        }

        @Override
        public InvocationFuture<Void> dropQueue(String roomId) {
            return Future.success(null);
        }

        /** The room as kept (creator, online count, extension); a room nobody entered is empty. */
        @Override
        public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
            synchronized (LOCK) {
                ChatRoomInfo room = CHAT_ROOMS.get(roomId);
                return Future.success(room != null ? room : new ChatRoomInfo(roomId));
            }
        }

        @Override
        public InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo info, boolean needNotify,
                                                     Map<String, Object> notifyExtension) {
            synchronized (LOCK) {
                ChatRoomInfo room = CHAT_ROOMS.get(roomId);
                if (room != null && info != null && info.getExtension() != null) {
                    room.setExtension(info.getExtension());
                }
            }
            return Future.success(null);
        }
    }

    private static final class ChatRoomObserve implements ChatRoomServiceObserver {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(CHAT_ROOM_OBSERVERS, observer, register);
        }
    }
}
