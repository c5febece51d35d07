package com.solvidor.datang.model.event;

public class RefreshUnreadEvent {
    private boolean showing;

    public RefreshUnreadEvent(boolean showing) {
        this.showing = showing;
    }
}
