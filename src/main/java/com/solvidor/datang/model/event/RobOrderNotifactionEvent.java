package com.solvidor.datang.model.event;

public class RobOrderNotifactionEvent {
    private boolean arg0;

    public RobOrderNotifactionEvent(boolean arg0) {
        this.arg0 = arg0;
    }
}
