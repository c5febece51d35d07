package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class LuckyMoneyEvent {
    public String redNum;
    public String sessioId;
    public SessionTypeEnum sessionType;

    public LuckyMoneyEvent(String redNum, String sessioId, SessionTypeEnum sessionType) {
        this.redNum = redNum;
        this.sessioId = sessioId;
        this.sessionType = sessionType;
    }
}
