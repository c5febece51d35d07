/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.MessageImpl;

import java.io.File;

/** Makes chat-room messages. */
public final class ChatRoomMessageBuilder {

    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        Message m = new Message(roomId, MsgTypeEnum.image);
        ImageAttachment a = new ImageAttachment(file);
        if (displayName != null) {
            a.setDisplayName(displayName);
        }
        m.setAttachment(a);
        return m;
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        Message m = new Message(roomId, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        Message m = new Message(roomId, MsgTypeEnum.custom);
        m.setAttachment(attachment);
        return m;
    }

    private static final class Message extends MessageImpl implements ChatRoomMessage {
        Message(String roomId, MsgTypeEnum type) {
            super(roomId, SessionTypeEnum.ChatRoom, type);
        }
    }
}
