/*
 * Holds one row of a statistics list: building, case, customer, house, price and track details
 * plus statisticType and callLength. Three display fields carry a @DicDefinition annotation that
 * names a dictionary type and the field holding the matching code. getPriceUnitCn is the only
 * accessor with logic: it replaces the stored unit with a fixed text for two case types.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.frame.DicDefinition;

public class StatisticVOListItemModel {


    private String buildId;
    private String buildName;
    /**
     * caseId and caseType are ints while most ids here are Strings, so unset values read as 0
     * rather than null.
     */
    private int caseId;
    private int caseType;
    private String compId;
    private String creationTime;
    private String creatorUid;
    private String custName;
    private String custSex;
    private String houseArea;
    private String houseDoors;
    private String housePrice;
    private String houseUseage;
    private String priceUnit;
    /**
     * The annotation pairs this display field with dictionary type PRICE_UNIT and names priceUnit
     * as the field holding the code. The getter may override whatever is stored here.
     */
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
    private String priceUnitCn;
    private String targetId;
    private String targetType;
    private String targetUseage;
    private String trackClassic;
    private String trackContent;
    private String trackId;
    private String trackType;
    /**
     * Declares dictionary type TRACK_TYPE with trackType as the code field for this display text.
     */
    @DicDefinition(dicType = "TRACK_TYPE", dicValueFiledName = "trackType")
    private String trackTypeCn;
    private String useage;
    /**
     * Declares dictionary type HOUSE_USEAGE with useage as the code field. Note that useage is
     * separate from houseUseage and targetUseage.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "useage")
    private String useageCn;
    private String userPhoto;
    private int statisticType;

    /**
     * An int, so a row with no call length reads as 0.
     */
    private int callLength;

    public int getStatisticType() {
        return statisticType;
    }

    public void setStatisticType(int statisticType) {
        this.statisticType = statisticType;
    }

    public int getCallLength() {
        return callLength;
    }

    public void setCallLength(int callLength) {
        this.callLength = callLength;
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

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(String creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustSex() {
        return custSex;
    }

    public void setCustSex(String custSex) {
        this.custSex = custSex;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseDoors() {
        return houseDoors;
    }

    public void setHouseDoors(String houseDoors) {
        this.houseDoors = houseDoors;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetUseage() {
        return targetUseage;
    }

    public void setTargetUseage(String targetUseage) {
        this.targetUseage = targetUseage;
    }

    public String getTrackClassic() {
        return trackClassic;
    }

    public void setTrackClassic(String trackClassic) {
        this.trackClassic = trackClassic;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * Returns the fixed unit "万元" when caseType is 1 or 3 and the stored priceUnitCn otherwise.
     * For example, with caseType 1 and priceUnitCn "元/月", the result is "万元". With caseType 2, the
     * stored value is returned, or null if it was never set.
     */
    public String getPriceUnitCn() {
        return 1 != caseType && 3 != caseType ? priceUnitCn : "万元";
    }

    /**
     * The stored value is returned by the getter only when caseType is neither 1 nor 3.
     */
    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getTrackTypeCn() {
        return trackTypeCn;
    }

    public void setTrackTypeCn(String trackTypeCn) {
        this.trackTypeCn = trackTypeCn;
    }

    public String getUseageCn() {
        return useageCn;
    }

    public void setUseageCn(String useageCn) {
        this.useageCn = useageCn;
    }
}
