/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/** Members of chat rooms as seen by the UI: the ones the screens saved (e.g. on entering a room). */
public class ChatRoomMemberCache {
    private static final ChatRoomMemberCache INSTANCE = new ChatRoomMemberCache();

    private final Map<String, Map<String, ChatRoomMember>> rooms = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return INSTANCE;
    }

    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        return members == null ? null : members.get(account);
    }

    public synchronized void saveMember(ChatRoomMember member) {
        Map<String, ChatRoomMember> members = rooms.get(member.getRoomId());
        if (members == null) {
            members = new HashMap<>();
            rooms.put(member.getRoomId(), members);
        }
        members.put(member.getAccount(), member);
    }

    public synchronized void clearRoomCache(String roomId) {
        rooms.remove(roomId);
    }
}
