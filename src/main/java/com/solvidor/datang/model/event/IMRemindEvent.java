/*
 * Holds a reminder on/off flag with the session id and session type it applies to. All three are
 * public fields with no accessors, set together in the constructor.
 */
package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class IMRemindEvent {
    public boolean remind;
    public String sessionId;
    public SessionTypeEnum sessionTypeEnum;

    public IMRemindEvent(boolean remind, String sessionId, SessionTypeEnum sessionTypeEnum) {
        this.remind = remind;
        this.sessionId = sessionId;
        this.sessionTypeEnum = sessionTypeEnum;
    }
}
