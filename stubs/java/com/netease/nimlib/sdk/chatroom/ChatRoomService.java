/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;

import java.util.Map;

/** Live chat rooms (the stand-in has no rooms: calls succeed and change nothing). */
public interface ChatRoomService {
    void exitChatRoom(String roomId);

    InvocationFuture<Void> dropQueue(String roomId);

    InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId);

    InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo roomUpdateInfo, boolean needNotify,
                                          Map<String, Object> notifyExtension);
}
