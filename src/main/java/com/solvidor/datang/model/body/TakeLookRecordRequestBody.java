package com.solvidor.datang.model.body;

public class TakeLookRecordRequestBody {
    private int caseId;
    private int caseType;
    private int pageRows;
    private int pageOffset;

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }
}
