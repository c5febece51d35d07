package com.solvidor.datang.model.body;

import java.util.List;

public class PrivateCoreInfoBody {
    private List<CaseListBody> caseList;
    private int caseType;

    public void setCaseList(List<CaseListBody> caseList) {
        this.caseList = caseList;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
