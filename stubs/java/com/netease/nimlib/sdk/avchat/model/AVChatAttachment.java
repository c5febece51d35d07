/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Attachment of a call record message: type, end state, duration in seconds. */
public class AVChatAttachment implements MsgAttachment {
    private AVChatType type = AVChatType.AUDIO;
    private AVChatRecordState state = AVChatRecordState.Success;
    private int duration;

    public AVChatAttachment() {
    }

    public AVChatAttachment(AVChatType type, AVChatRecordState state, int duration) {
        this.type = type;
        this.state = state;
        this.duration = duration;
    }

    public AVChatType getType() {
        return type;
    }

    public AVChatRecordState getState() {
        return state;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type.getValue() + ",\"state\":\"" + state + "\",\"duration\":" + duration + "}";
    }
}
