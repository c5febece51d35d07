package com.solvidor.datang.model.event;

public class EntrustRedDotDisposeEvent {
    private String userMessageId;
    private boolean dispose;

    public EntrustRedDotDisposeEvent(String userMessageId, boolean dispose) {
        this.userMessageId = userMessageId;
        this.dispose = dispose;
    }
}
