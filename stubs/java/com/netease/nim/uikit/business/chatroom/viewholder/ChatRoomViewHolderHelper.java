/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/** Names in chat-room rows. */
public final class ChatRoomViewHolderHelper {
    private ChatRoomViewHolderHelper() {
    }

    /** The sender's room nick if known, else the sender's nick or account. */
    public static String getNameText(ChatRoomMessage message) {
        if (message == null) {
            return null;
        }
        ChatRoomMember member = ChatRoomMemberCache.getInstance().getChatRoomMember(message.getSessionId(),
                message.getFromAccount());
        if (member != null && member.getNick() != null) {
            return member.getNick();
        }
        return message.getFromNick();
    }
}
