package com.solvidor.datang.model.entity;

public class VisitCustBehaviorItemModel {
    private int buildId;
    private int caseId;
    private int caseType;
    private String houseDetailUrl;
    private String behaviorContent;
    private String creationTime;

    public int getBuildId() {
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

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
