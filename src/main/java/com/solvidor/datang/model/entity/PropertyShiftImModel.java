/*
 * Holds one transferred-in property record as twenty plain fields, each with a getter that returns
 * the stored value and a setter that overwrites it. No method validates, converts or links values,
 * so the object holds exactly what was last set. Reference fields stay null and int fields stay 0
 * until set, so an unset int cannot be told apart from a real 0.
 */
package com.solvidor.datang.model.entity;

/**
 * 转入数据
 */

public class PropertyShiftImModel {
    private String thumbPhoto;
    /**
     * These parts of the address are Strings, so they keep any text exactly as given and compare
     * as text: "10" sorts before "9".
     */
    private String houseRoof;
    private String houseUnit;
    private String houseFloor;
    private String houseNum;
    /**
     * Area and price are Strings too, so any sum or comparison needs a parse first. A non-numeric
     * value only fails at that parse, not when it is set.
     */
    private String houseArea;
    private String housePrice;
    private String priceUnitCn;
    /**
     * Defaults to 0 when never set.
     */
    private int cityId;
    /**
     * Ids are Strings, so comparisons need equals() rather than ==.
     */
    private String vipQueueId;
    private String caseId;
    /**
     * Status and type codes are raw ints with no enum or range check, so any number is stored.
     */
    private int entrustStatus;
    private int caseType;
    private String houseRoom;
    private String houseFitment;
    private String houseUseage;
    private String tipMsg;
    /**
     * The build id and the build name are set separately, and changing one never updates the
     * other, so they can disagree.
     */
    private String houseBuildId;
    private String houseBuildName;
    private int coreInfoType;

    /**
     * Getters hand back the field itself, so a reference field that was never set returns null
     * here.
     */
    public String getThumbPhoto() {
        return thumbPhoto;
    }

    public void setThumbPhoto(String thumbPhoto) {
        this.thumbPhoto = thumbPhoto;
    }

    public String getHouseRoof() {
        return houseRoof;
    }

    public void setHouseRoof(String houseRoof) {
        this.houseRoof = houseRoof;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }


    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public int getEntrustStatus() {
        return entrustStatus;
    }

    public void setEntrustStatus(int entrustStatus) {
        this.entrustStatus = entrustStatus;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }


    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getHouseBuildId() {
        return houseBuildId;
    }

    public void setHouseBuildId(String houseBuildId) {
        this.houseBuildId = houseBuildId;
    }

    public String getHouseBuildName() {
        return houseBuildName;
    }

    public void setHouseBuildName(String houseBuildName) {
        this.houseBuildName = houseBuildName;
    }

    public int getCoreInfoType() {
        return coreInfoType;
    }

    public void setCoreInfoType(int coreInfoType) {
        this.coreInfoType = coreInfoType;
    }
}
