package com.solvidor.datang.model.body;

public class SysTrackListBody implements Cloneable {
    private String orderEnum;
    private String orderRule;
    private int caseType;
    private String pageRows;
    private String operateType;
    private String startTime;
    private String endTime;
    private int pageOffset;
    private String areaId;
    private String regId;
    private String deptId;
    private String grId;
    private String userId;
    private String trackType;
    private Integer warId;
    private Integer organizationId;
    private String houseCaseStatus;

    public void setOrderEnum(String orderEnum) {
        this.orderEnum = orderEnum;
    }

    public void setOrderRule(String orderRule) {
        this.orderRule = orderRule;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setPageRows(String pageRows) {
        this.pageRows = pageRows;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getGrId() {
        return grId;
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

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public String getHouseCaseStatus() {
        return houseCaseStatus;
    }

    public void setHouseCaseStatus(String houseCaseStatus) {
        this.houseCaseStatus = houseCaseStatus;
    }

    /**
     * 浅拷贝，调用方用它保存筛选条件的副本
     */
    @Override
    public Object clone() {
        SysTrackListBody body = null;
        try {
            body = (SysTrackListBody) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return body;
    }
}
