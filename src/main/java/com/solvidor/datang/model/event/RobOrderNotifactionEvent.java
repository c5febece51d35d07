package com.solvidor.datang.model.event;

public class RobOrderNotifactionEvent {
    private boolean newOrder;

    public RobOrderNotifactionEvent(boolean newOrder) {
        this.newOrder = newOrder;
    }
}
