package com.solvidor.datang.model.entity;

public class HouseCoreInfoJudgeView {
    private String result;
    private boolean needAudit;
    private int limitCount;

    public HouseCoreInfoJudgeView(String result, int limitCount, boolean needAudit) {
        this.result = result;
        this.limitCount = limitCount;
        this.needAudit = needAudit;
    }

    public String getResult() {
        return result;
    }

    public boolean isNeedAudit() {
        return needAudit;
    }

    public int getLimitCount() {
        return limitCount;
    }
}
