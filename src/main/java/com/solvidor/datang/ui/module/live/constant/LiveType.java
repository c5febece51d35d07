package com.solvidor.datang.ui.module.live.constant;

/**
 * Kind of a live session, also written to the chat room's extension ("type"). The numbers are
 * this app's own; NOT_ONLINE marks a room whose anchor link has ended.
 */
public enum LiveType {
    NOT_ONLINE(0),
    VIDEO_TYPE(1),
    AUDIO_TYPE(2);

    private final int value;

    LiveType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
