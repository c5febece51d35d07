/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/** Events of the chat rooms this account is in. */
public interface ChatRoomServiceObserver {
    /** Messages of the rooms, as they arrive (the stand-in also hands back the ones sent here). */
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);
}
