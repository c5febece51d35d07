package com.solvidor.datang.model.event;

public class CallEvent {
    private String uuid;

    public CallEvent(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
