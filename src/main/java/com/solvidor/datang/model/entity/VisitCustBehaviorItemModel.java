package com.solvidor.datang.model.entity;

public class VisitCustBehaviorItemModel {
    private String buildId;
    private int caseId;
    private int caseType;
    private String houseDetailUrl;

    public String getBuildId() {
        return buildId;
    }

    public int getCaseId() {
        return caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getHouseDetailUrl() {
        return houseDetailUrl;
    }
}
