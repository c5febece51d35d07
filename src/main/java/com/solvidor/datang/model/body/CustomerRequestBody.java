/*
 * Carries filter, sort and paging criteria for a customer list request, and tracks through
 * isModify whether any tracked criterion has changed. Every setter from setCanShift through
 * setRentCustStatus stores its value and then sets isModify to true, even when the new value
 * equals the old one. reSetModify, or setModify(false), clears the flag. The setters for
 * plateTypes, organizationId, defId, explrth, warId and cityShare do not touch the flag. For
 * example, after reSetModify, setCityId(3) leaves isModify true, while setWarId(3) leaves it
 * false. Paging starts at offset 0 with 20 rows per page.
 */
package com.solvidor.datang.model.body;

import com.google.gson.annotations.Expose;

/**
 * 客户请求参数
 */

public class CustomerRequestBody {
    private int pageOffset;
    /**
     * The default page size of 20 applies until setPageRows is called.
     */
    private int pageRows = 20;
    private Integer areaId;
    private String buildName;
    private String buildId;
    /**
     * Status values are free strings; no setter checks them against a fixed set.
     */
    private String buyCustStatus;
    private String rentCustStatus;
    /**
     * 电话号码
     */
    private String cellPhone;
    /**
     * The numeric filters are boxed Integers, so null stands for a filter that was not set.
     */
    private Integer cityId;
    private Integer compId;
    private Integer creationTime;
    private Integer deptId;
    private Integer grId;
    /**
     * No setter checks that a high bound is above its low bound; both values are stored as given.
     */
    private Integer houseAreaHigh;
    private Integer houseAreaLow;
    private Integer houseFloorHigh;
    private Integer houseFloorLow;
    private Integer housePriceHigh;
    private Integer housePriceLow;
    private Integer houseRegion;
    private Integer houseRoom;
    private Integer houseRoom1;
    private Integer houseType;
    private String houseUseage;
    private Integer plateType;
    private Integer regId;
    private Integer sectionId;
    private Integer userId;
    /**
     * The sort string is stored as given, with no check of its content.
     */
    private String orderBy;
    //收藏
    private boolean favor;
    //是否可转交
    private boolean canShift;
    //条件是否更改
    @Expose
    private boolean isModify;

    /**
     * Returns true once any tracked setter has run since the last reset.
     */
    public boolean isModify() {
        return isModify;
    }

    /**
     * Sets the flag directly; passing false has the same effect as reSetModify.
     */
    public void setModify(boolean modify) {
        isModify = modify;
    }

    /**
     * Clears only the flag; every criterion keeps its current value.
     */
    public void reSetModify() {
        isModify = false;
    }

    public boolean isCanShift() {
        return canShift;
    }

    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
        // The flag is raised after the value is stored and does not depend on whether the value
        // changed.
        isModify = true;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
        isModify = true;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
        isModify = true;
    }


    public int getPageOffset() {
        return pageOffset;
    }

    /**
     * A page change raises the flag just as a filter change does, so isModify alone cannot tell
     * the two apart.
     */
    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
        isModify = true;
    }

    public int getPageRows() {
        return pageRows;
    }

    /**
     * Changing the page size also marks the request modified.
     */
    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
        isModify = true;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
        isModify = true;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
        isModify = true;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
        isModify = true;
    }

    public String getBuyCustStatus() {
        return buyCustStatus;
    }

    public void setBuyCustStatus(String buyCustStatus) {
        this.buyCustStatus = buyCustStatus;
        isModify = true;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
        isModify = true;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
        isModify = true;
    }

    public Integer getCompId() {
        return compId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
        isModify = true;
    }

    public Integer getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Integer creationTime) {
        this.creationTime = creationTime;
        isModify = true;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
        isModify = true;
    }

    public Integer getGrId() {
        return grId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
        isModify = true;
    }

    public Integer getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public void setHouseAreaHigh(Integer houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
        isModify = true;
    }

    public Integer getHouseAreaLow() {
        return houseAreaLow;
    }

    public void setHouseAreaLow(Integer houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
        isModify = true;
    }

    public Integer getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public void setHouseFloorHigh(Integer houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
        isModify = true;
    }

    public Integer getHouseFloorLow() {
        return houseFloorLow;
    }

    public void setHouseFloorLow(Integer houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
        isModify = true;
    }

    public Integer getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(Integer housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
        isModify = true;
    }

    public Integer getHousePriceLow() {
        return housePriceLow;
    }

    public void setHousePriceLow(Integer housePriceLow) {
        this.housePriceLow = housePriceLow;
        isModify = true;
    }

    public Integer getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(Integer houseRegion) {
        this.houseRegion = houseRegion;
        isModify = true;
    }

    public Integer getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(Integer houseRoom) {
        this.houseRoom = houseRoom;
        isModify = true;
    }

    public Integer getHouseRoom1() {
        return houseRoom1;
    }

    public void setHouseRoom1(Integer houseRoom1) {
        this.houseRoom1 = houseRoom1;
        isModify = true;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
        isModify = true;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
        isModify = true;
    }

    public Integer getPlateType() {
        return plateType;
    }

    public void setPlateType(Integer plateType) {
        this.plateType = plateType;
        isModify = true;
    }

    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
        isModify = true;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
        isModify = true;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
        isModify = true;
    }

    public String getRentCustStatus() {
        return rentCustStatus;
    }

    public void setRentCustStatus(String rentCustStatus) {
        this.rentCustStatus = rentCustStatus;
        isModify = true;
    }

    /**
     * plateTypes and organizationId are declared apart from the tracked fields, and their setters
     * leave isModify as it is.
     */
    private String plateTypes;
    private Integer organizationId;

    public String getPlateTypes() {
        return plateTypes;
    }

    /**
     * Unlike the setters above, this one does not set isModify.
     */
    public void setPlateTypes(String plateTypes) {
        this.plateTypes = plateTypes;
    }
    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        // Also untracked: a new organizationId does not mark the request modified.
        this.organizationId = organizationId;
    }

    /**
     * defId, explrth, warId and cityShare are also untracked; cityShare is false until set.
     */
    private Integer defId;
    private String explrth;
    private Integer warId;
    private boolean cityShare;

    public Integer getDefId() {
        return defId;
    }

    public void setDefId(Integer defId) {
        // Does not raise isModify.
        this.defId = defId;
    }

    public String getExplrth() {
        return explrth;
    }

    public void setExplrth(String explrth) {
        this.explrth = explrth;
    }

    public Integer getWarId() {
        return warId;
    }

    public void setWarId(Integer warId) {
        // Does not raise isModify.
        this.warId = warId;
    }

    public boolean isCityShare() {
        return cityShare;
    }

    public void setCityShare(boolean cityShare) {
        // Changing the city-share flag does not mark the request modified.
        this.cityShare = cityShare;
    }
}
