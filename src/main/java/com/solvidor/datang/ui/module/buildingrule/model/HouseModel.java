/*
 * Holds one house listing row: building and case ids, creation time, area, floor, layout counts,
 * prices and units, usage, region and section names, a thumbnail, and panorama and video flags.
 * Gson-style annotations rename two JSON keys, and DicDefinition annotations pair two display
 * strings with their code fields.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.frame.DicDefinition;

public class HouseModel {
    private int buildId;
    private String buildName;
    private int caseId;
    private int caseType;
    private String creationTime;
    /**
     * Area and prices are doubles, so they carry binary floating-point rounding, and an absent
     * value reads as 0.0.
     */
    private double houseArea;
    private String houseCharact;
    private int houseFloor;
    private int houseFloors;
    /**
     * The layout counts houseHall, houseRoom, houseWei and houseYang are Integers and can be null,
     * unlike the int floors. Callers unboxing them must handle null.
     */
    private Integer houseHall;
    private double houseLowestPrice;
    private Integer houseRoom;
    private double houseTotalPrice;
    private int houseUseage;
    /**
     * Pairs this display string with the houseUseage code under the HOUSE_USEAGE dictionary type.
     * Only the setter assigns it here.
     */
    @DicDefinition(dicType = "HOUSE_USEAGE",dicValueFiledName = "houseUseage")
    private String houseUseageCn;
    private Integer houseWei;
    private Integer houseYang;
    private int priceUnit;
    /**
     * Pairs this display string with the priceUnit code under the PRICE_UNIT dictionary type.
     */
    @DicDefinition(dicType = "PRICE_UNIT",dicValueFiledName = "priceUnit")
    private String priceUnitCn;
    private String regionName;
    private String sectionName;
    private String thumbUrl;
    /**
     * Gson reads and writes this field under the JSON key hasPanorama, not panoramaTag.
     */
    @SerializedName("hasPanorama")
    private boolean panoramaTag; //全景标签
    /**
     * Gson maps the JSON key videoNum onto this field. An absent key leaves it at 0.
     */
    @SerializedName("videoNum")
    private int houseVideoNumber; //视频数量

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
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

    public String getHouseCharact() {
        return houseCharact;
    }

    public void setHouseCharact(String houseCharact) {
        this.houseCharact = houseCharact;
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

    public Integer getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(Integer houseHall) {
        this.houseHall = houseHall;
    }

    public double getHouseLowestPrice() {
        return houseLowestPrice;
    }

    public void setHouseLowestPrice(double houseLowestPrice) {
        this.houseLowestPrice = houseLowestPrice;
    }

    public Integer getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(Integer houseRoom) {
        this.houseRoom = houseRoom;
    }

    public double getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(double houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public int getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(int houseUseage) {
        this.houseUseage = houseUseage;
    }

    public Integer getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(Integer houseWei) {
        this.houseWei = houseWei;
    }

    public Integer getHouseYang() {
        return houseYang;
    }

    public void setHouseYang(Integer houseYang) {
        this.houseYang = houseYang;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public boolean isPanoramaTag() {
        return panoramaTag;
    }

    public void setPanoramaTag(boolean panoramaTag) {
        this.panoramaTag = panoramaTag;
    }

    public int getHouseVideoNumber() {
        return houseVideoNumber;
    }

    public void setHouseVideoNumber(int houseVideoNumber) {
        this.houseVideoNumber = houseVideoNumber;
    }
}
