package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class LuckyMoneyEvent {
    public String redNum;
    public String sessioId;
    public SessionTypeEnum sessionType;
    private String sessionId;

    public LuckyMoneyEvent(String redNum, String sessionId, SessionTypeEnum sessionType) {
        this.redNum = redNum;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }
}
