package com.solvidor.datang.model.body;

public class VisitorStatisticsBody {
    private int caseType;
    private int caseId;

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }
}
