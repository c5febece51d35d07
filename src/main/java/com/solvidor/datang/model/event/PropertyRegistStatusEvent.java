package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class PropertyRegistStatusEvent {
    private IMMessage message;

    public PropertyRegistStatusEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getIMMessage() {
        return message;
    }
}
