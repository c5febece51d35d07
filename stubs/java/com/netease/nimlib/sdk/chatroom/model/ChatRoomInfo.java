/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/** A chat room's data. */
public class ChatRoomInfo implements Serializable {
    private String roomId;
    private String name;
    private String creator;
    private int onlineUserCount;
    private Map<String, Object> extension;

    public ChatRoomInfo() {
    }

    public ChatRoomInfo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
