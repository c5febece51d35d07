package com.solvidor.datang.model.body;

public class TopPromotionBody {
    private int caseType;

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
