/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.model;

/** A created room (channel). */
public class AVChatChannelInfo {
    private final String name;

    public AVChatChannelInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
