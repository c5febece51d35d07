/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/** Fields of a chat room to change. */
public class ChatRoomUpdateInfo implements Serializable {
    private Map<String, Object> extension;

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
