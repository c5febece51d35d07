package com.solvidor.datang.model.body;

public class PubDataBody {
    private String caseType;
    private String caseId;

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
}
