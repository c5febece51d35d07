/*
 * Holds a stick flag and the session id it applies to as public fields, both set in the
 * constructor.
 */
package com.solvidor.datang.model.event;

public class IMStickEvent {
    public boolean stick;
    public String sessionId;

    public IMStickEvent(boolean isStick, String sessionId) {
        this.stick = isStick;
        this.sessionId = sessionId;
    }
}
