/*
 * Wraps a single IM SDK message so it can be handed on as one object; the reference is stored, not
 * copied.
 */
package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class AttendanceEvent{

    private IMMessage message;

    public AttendanceEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
