package com.solvidor.datang.model.event;

public class RefreshUnreadEvent {
    private boolean arg0;

    public RefreshUnreadEvent(boolean arg0) {
        this.arg0 = arg0;
    }
}
