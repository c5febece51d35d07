package com.solvidor.datang.model.body;

public class HouseSeekCustomerBody {
    private int caseId;
    private String matchType;
    private String areaId;
    private String deptId;
    private String grId;
    private String regId;
    private String warId;
    private Integer userId;
    private String organizationId;
    private String matchItem;
    private Integer date;

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setGrId(String grId) {
        this.grId = grId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setWarId(String warId) {
        this.warId = warId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = Integer.valueOf(userId);
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setMatchItem(String matchItem) {
        this.matchItem = matchItem;
    }

    public void setDate(Integer date) {
        this.date = date;
    }
}
