package com.solvidor.datang.model.body;

public class PropertyKeyListBody {
    private String keyStatus;
    private int pageOffset;
    private int pageRows;
    private String keyIds;
    private String propertyRule;
    private Integer compId;
    private Integer warId;
    private Integer areaId;
    private Integer regionId;
    private Integer deptId;
    private Integer groupId;
    private String userId;
    private Integer organizationId;
    private String search;
    private String buildBuilding;
    private String buildUnit;
    private String buildFloor;
    private String buildNum;
    private String defId;

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setKeyIds(String keyIds) {
        this.keyIds = keyIds;
    }

    public void setPropertyRule(String propertyRule) {
        this.propertyRule = propertyRule;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public Integer getWarId() {
        return warId;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setBuildBuilding(String buildBuilding) {
        this.buildBuilding = buildBuilding;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
    }

    public void setBuildFloor(String buildFloor) {
        this.buildFloor = buildFloor;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }
}
