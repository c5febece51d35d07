package com.solvidor.datang.ui.module.live.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.solvidor.datang.ui.module.im.extension.ChatRoomDiscountAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomLiveFinishAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserJoinAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserLeaveAttachment;
import com.solvidor.datang.ui.module.im.session.IMCache;
import com.solvidor.datang.ui.module.live.constant.LiveType;
import com.solvidor.datang.ui.module.live.model.InteractionMember;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * What the live room sends: joining and leaving the AV channel, the custom notifications two
 * anchors (PK) or the anchor and an audience member (mic link, 连麦) exchange, the chat room's
 * extension, and the room's custom messages (user joined / left, coupon, live finished).
 *
 * <p>Every notification is a JSON object with "command" and "info" ({"nick", "avatar"} of the
 * sender). PK notifications carry "room_name" (the PK channel, or null); mic-link notifications
 * carry "roomid" (the chat room) and "style" (the AVChatType value of the link).
 */
public class MicHelper {

    private static final String TAG = "MicHelper";

    // Mic-link commands (this app's own numbers, apart from the PK commands in
    // PushMicNotificationType).
    /** audience to anchor: asks to link, with info.nick and style */
    public static final int PUSH_MIC_APPLY_JOIN = 10;
    /** audience to anchor: withdraws the request */
    public static final int PUSH_MIC_EXIT_QUEUE = 11;
    /** anchor to audience: the anchor links this member */
    public static final int PUSH_MIC_LINK = 12;
    /** audience to anchor: joined the channel as linked member */
    public static final int PUSH_MIC_JOINED = 13;
    /** audience to anchor: refused the link */
    public static final int PUSH_MIC_REJECT = 14;
    /** audience to anchor: left the link */
    public static final int PUSH_MIC_EXITED = 15;

    public static final String KEY_COMMAND = "command";
    public static final String KEY_ROOM_ID = "roomid";
    public static final String KEY_ROOM_NAME = "room_name";
    public static final String KEY_INFO = "info";
    public static final String KEY_NICK = "nick";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_STYLE = "style";

    /** Result of joinAVRoom for callers that only need success or failure. */
    public interface ChannelCallback {
        void onJoinChannelSuccess();

        void onJoinChannelFailed();
    }

    private static final MicHelper INSTANCE = new MicHelper();

    private MicHelper() {
    }

    public static MicHelper getInstance() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ AV channel

    /**
     * Joins the channel roomName as video or audio; the engine must already be started
     * (enableRtc and the parameters are the caller's).
     */
    public void joinAVRoom(String roomName, boolean isVideo, AVChatCallback<AVChatData> callback) {
        AVChatManager.getInstance().joinRoom2(roomName, isVideo ? AVChatType.VIDEO : AVChatType.AUDIO, callback);
    }

    /** Same join; a failure and an exception both report onJoinChannelFailed. */
    public void joinAVRoom(String roomName, boolean isVideo, final ChannelCallback callback) {
        joinAVRoom(roomName, isVideo, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                LogUtil.i(TAG, "join channel success, chat id " + avChatData.getChatId());
                if (callback != null) {
                    callback.onJoinChannelSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "join channel failed, code:" + code);
                if (callback != null) {
                    callback.onJoinChannelFailed();
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "join channel exception, throwable:" + exception.getMessage());
                if (callback != null) {
                    callback.onJoinChannelFailed();
                }
            }
        });
    }

    /**
     * Stops the preview and video as asked, leaves the channel and turns RTC off. The leave result
     * is only logged.
     */
    public void leaveAndReleaseAVRoom(boolean isDisableVideo, boolean isStopPreview, String roomName) {
        if (isStopPreview) {
            AVChatManager.getInstance().stopVideoPreview();
        }
        if (isDisableVideo) {
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().leaveRoom2(roomName, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtil.i(TAG, "leave channel success");
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "leave channel failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "leave channel exception, throwable:" + exception.getMessage());
            }
        });
        AVChatManager.getInstance().disableRtc();
    }

    // ------------------------------------------------------------------ custom notifications

    /**
     * A PK command to another anchor. pkRoomName is the PK channel (AGREE_INVITATION) or null.
     */
    public void sendCustomPKNotify(String account, int command, String pkRoomName) {
        JSONObject content = new JSONObject();
        content.put(KEY_COMMAND, command);
        content.put(KEY_ROOM_NAME, pkRoomName);
        content.put(KEY_INFO, selfInfo());
        sendNotify(account, content);
    }

    /** Asks a member who applied to link to join the anchor's channel now. */
    public void sendLinkNotify(String roomId, InteractionMember member) {
        if (member == null) {
            return;
        }
        JSONObject content = new JSONObject();
        content.put(KEY_COMMAND, PUSH_MIC_LINK);
        content.put(KEY_ROOM_ID, roomId);
        content.put(KEY_INFO, selfInfo());
        sendNotify(member.getAccount(), content);
    }

    private void sendNotify(String account, JSONObject content) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(content.toJSONString());
        // Only for whoever is online now; an anchor that is offline can't answer anyway.
        notification.setSendToOnlineUserOnly(true);
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    private JSONObject selfInfo() {
        NimUserInfo userInfo = IMCache.getUserInfo();
        JSONObject info = new JSONObject();
        info.put(KEY_NICK, userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName()
                : IMCache.getAccount());
        info.put(KEY_AVATAR, userInfo != null ? userInfo.getAvatar() : null);
        return info;
    }

    // ------------------------------------------------------------------ chat room extension

    /**
     * Writes the live state into the chat room's extension, keeping its other keys: "type" (the
     * LiveType value), "meetingName", "meetingUid", "isPk", "masterNick" and, during a PK,
     * "pkNick". Members are notified with the same map.
     */
    public void sendUpdateRoomExtension(long meetingUid, String meetingName, LiveType liveType, boolean isPk,
                                        String masterNick, String pkNick, final ChatRoomInfo roomInfo,
                                        String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        final Map<String, Object> extension = new HashMap<>();
        if (roomInfo != null && roomInfo.getExtension() != null) {
            extension.putAll(roomInfo.getExtension());
        }
        extension.put("type", liveType == null ? LiveType.NOT_ONLINE.getValue() : liveType.getValue());
        extension.put("meetingName", meetingName);
        extension.put("meetingUid", meetingUid);
        extension.put("isPk", isPk);
        extension.put("masterNick", masterNick);
        if (isPk) {
            extension.put("pkNick", pkNick);
        } else {
            extension.remove("pkNick");
        }
        ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
        updateInfo.setExtension(extension);
        NIMClient.getService(ChatRoomService.class).updateRoomInfo(roomId, updateInfo, true, extension)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (roomInfo != null) {
                            roomInfo.setExtension(extension);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e(TAG, "update room extension failed, code:" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e(TAG, "update room extension exception, throwable:" + exception.getMessage());
                    }
                });
    }

    // ------------------------------------------------------------------ chat room messages

    /** Announces this account in the room (ChatRoomUserJoinAttachment). */
    public void sendUserJoinMsg(String roomId) {
        ChatRoomUserJoinAttachment attachment = new ChatRoomUserJoinAttachment(201);
        attachment.setAccount(IMCache.getAccount());
        sendRoomMessage(roomId, attachment, null);
    }

    /** Announces that this account leaves the room; callback learns whether it was sent. */
    public void sendUserLeaveMsg(String roomId, RequestCallback<Void> callback) {
        ChatRoomUserLeaveAttachment attachment = new ChatRoomUserLeaveAttachment(202);
        attachment.setAccount(IMCache.getAccount());
        sendRoomMessage(roomId, attachment, callback);
    }

    /** Tells the room the live has ended; callback learns whether it was sent. */
    public void sendLiveFinishMsg(String roomId, RequestCallback<Void> callback) {
        sendRoomMessage(roomId, new ChatRoomLiveFinishAttachment(206), callback);
    }

    /** A coupon the audience can take (ChatRoomDiscountAttachment); all values as strings. */
    public void sendDiscountMsg(String roomId, String money, String caseType, String discountType,
                                String discountId) {
        ChatRoomDiscountAttachment attachment = new ChatRoomDiscountAttachment(205);
        attachment.setMoney(money);
        attachment.setCaseType(caseType);
        attachment.setDiscountType(discountType);
        attachment.setDiscountId(discountId);
        sendRoomMessage(roomId, attachment, null);
    }

    private void sendRoomMessage(String roomId, MsgAttachment attachment, RequestCallback<Void> callback) {
        if (TextUtils.isEmpty(roomId)) {
            if (callback != null) {
                callback.onFailed(-1);
            }
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(callback);
    }
}
