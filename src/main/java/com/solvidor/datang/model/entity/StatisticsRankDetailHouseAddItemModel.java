/*
 * Describes one house record in an added-house statistics detail, as deserialized by Gson from
 * several response shapes. Alternate JSON names let the same class read payloads that spell the
 * usage, user and price-unit keys differently. Display text fields such as the usage, price unit
 * and organization name are tied by DicDefinition to the id field that sits beside them. Two
 * accessor pairs share the houseUsage field, so either name reads and writes the same value.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

public class StatisticsRankDetailHouseAddItemModel {
   /**
    * deptName, userName and thumbUrl map straight from JSON keys of the same names.
    */
   private String deptName;
   private String userName;
   private String thumbUrl;

    private String buildId;
    private String buildName;
    private String caseArchiveId;
    private String caseDeptId;
    /**
     * Primitive ints default to 0 when their key is missing, so 0 can mean either absent or a real
     * zero.
     */
    private int caseId;
    private int caseType;
    /**
     * Read from caseUserId or userId, and always written back as caseUserId.
     */
    @SerializedName(alternate = {"userId"}, value = "caseUserId")
    private String caseUserId;
    private String creationTime;

    /**
     * Area and total price are doubles here, unlike the strings in the fun-can item, so Gson
     * parses them as numbers and a missing key leaves 0.0.
     */
    private double houseArea;
    private int houseFloor;
    private int houseFloors;
    private String houseHall;
    private String houseLowestPrice;
    /**
     * Written as totalPriceUnitCn and read from totalPriceUnitCn or priceUnitCn; its DicDefinition
     * names housePriceUnitId as a string, so the two fields must keep those names together.
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnitId")
    @SerializedName(value = "totalPriceUnitCn", alternate = "priceUnitCn")
    private String housePriceUnitCn;
    @SerializedName(value = "priceUnit")
    private String housePriceUnitId;
    private String houseRoom;
    private double houseTotalPrice;
    /**
     * Display text for the usage, read from usageCn or houseUseageCn; it is protected so
     * subclasses can reach it directly, and its DicDefinition refers to houseUsageId by name.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsageId")
    @SerializedName(value = "usageCn", alternate = {"houseUseageCn"})
    protected String houseUsage;
    /**
     * Numeric usage code read from saleUseage, leaseUseage, useage, usage or houseUseage, so one
     * class serves several listing types. For example, a payload with saleUseage 1 and one with
     * leaseUseage 1 both yield houseUsageId 1. Because the field is an int, a non-numeric value
     * under any of these keys makes Gson fail the parse.
     */
    @SerializedName(value = "saleUseage", alternate = {"leaseUseage", "useage", "usage", "houseUseage"})
    protected int houseUsageId;
    private String houseWei;
    private String houseYang;
    /**
     * Paging and request fields are kept as raw strings with no validation.
     */
    private String needCount;
    private String offsetNow;
    private String pageRows;
    private String pageOffset;
    private String paramBody;
    private String regionName;
    private String sectionName;
    //房源特色
    private String houseCharact;
    /**
     * defId is a boxed Integer, so unlike the int fields it stays null when its key is absent.
     */
    private Integer defId;

    /**
     * Organization display name, linked by DicDefinition to organizationId by field name.
     */
    @DicDefinition(dicType = "NEW_ORG", dicValueFiledName = "organizationId")
    private String organizationName;
    private String organizationId;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCaseArchiveId() {
        return caseArchiveId;
    }

    public void setCaseArchiveId(String caseArchiveId) {
        this.caseArchiveId = caseArchiveId;
    }

    public String getCaseDeptId() {
        return caseDeptId;
    }

    public void setCaseDeptId(String caseDeptId) {
        this.caseDeptId = caseDeptId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCaseUserId() {
        return caseUserId;
    }

    public void setCaseUserId(String caseUserId) {
        this.caseUserId = caseUserId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public int getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(int houseFloor) {
        this.houseFloor = houseFloor;
    }

    public int getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(int houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseLowestPrice() {
        return houseLowestPrice;
    }

    public void setHouseLowestPrice(String houseLowestPrice) {
        this.houseLowestPrice = houseLowestPrice;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public double getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(double houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    /**
     * Backed by the same houseUsage field as getHouseUsage, so a value set through either accessor
     * pair is seen through the other.
     */
    public String getHouseUseage() {
        return houseUsage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUsage = houseUseage;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getHouseYang() {
        return houseYang;
    }

    public void setHouseYang(String houseYang) {
        this.houseYang = houseYang;
    }

    public String getNeedCount() {
        return needCount;
    }

    public void setNeedCount(String needCount) {
        this.needCount = needCount;
    }

    public String getOffsetNow() {
        return offsetNow;
    }

    public void setOffsetNow(String offsetNow) {
        this.offsetNow = offsetNow;
    }

    public String getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(String pageOffset) {
        this.pageOffset = pageOffset;
    }

    public String getPageRows() {
        return pageRows;
    }

    public void setPageRows(String pageRows) {
        this.pageRows = pageRows;
    }

    public String getParamBody() {
        return paramBody;
    }

    public void setParamBody(String paramBody) {
        this.paramBody = paramBody;
    }

    public String getHousePriceUnitId() {
        return housePriceUnitId;
    }

    public void setHousePriceUnitId(String housePriceUnitId) {
        this.housePriceUnitId = housePriceUnitId;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getHouseCharact() {
        return houseCharact;
    }

    public void setHouseCharact(String houseCharact) {
        this.houseCharact = houseCharact;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    /**
     * Returns the numeric usage code, or 0 if no usage key was present.
     */
    public int getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(int houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    public Integer getDefId() {
        return defId;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }
    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

}
