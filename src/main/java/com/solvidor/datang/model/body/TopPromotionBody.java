package com.solvidor.datang.model.body;

public class TopPromotionBody {
    private int caseType;
    private int buildId;
    private int caseId;

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }
}
