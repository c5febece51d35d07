package com.solvidor.datang.ui.module.buildingrule.model;

public class BuildListBody {
    private int pageRows;
    private Integer regionId;
    private int pageOffset;
    private Integer userId;
    private String organizationId;
    private Integer deptId;
    private Integer buildStatus;
    private String sectionIds;
    private String buildName;
    private String buildIds;

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setBuildStatus(Integer buildStatus) {
        this.buildStatus = buildStatus;
    }

    public void setSectionIds(String sectionIds) {
        this.sectionIds = sectionIds;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setBuildIds(String buildIds) {
        this.buildIds = buildIds;
    }
}
