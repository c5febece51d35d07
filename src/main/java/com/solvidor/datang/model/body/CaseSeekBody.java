package com.solvidor.datang.model.body;

public class CaseSeekBody {
    private String matchType;
    private int caseId;
    private String matchItem;
    private int date;
    private String areaId;
    private String organizationId;
    private String warId;
    private String regId;
    private String deptId;
    private String grId;
    private String userId;

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setMatchItem(String matchItem) {
        this.matchItem = matchItem;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setWarId(String warId) {
        this.warId = warId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setGrId(String grId) {
        this.grId = grId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
