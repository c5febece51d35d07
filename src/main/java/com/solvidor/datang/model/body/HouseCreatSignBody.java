/*
 * Mutable holder for one sign request: case ids, building and house details, ownership record,
 * proxy terms, map position and the trustor's identity. Each field has a plain getter and setter
 * with no checks, conversion or defaults, so every value leaves exactly as the caller set it.
 */
package com.solvidor.datang.model.body;

public class HouseCreatSignBody {
    /**
     * caseId, caseType, buildId and houseRegId are primitive ints. An unset one reads as 0, which
     * cannot be told apart from a real id of 0.
     */
    private int caseId;

    private int caseType;

    private int buildId;//楼盘id

    /**
     * The building name and address are free text; nothing here checks them against buildId.
     */
    private String buildName;

    private String buildAddr;

    private int houseRegId;

    private String houseRegName;

    /**
     * The trade address and the roof, unit, flooer, number, ladder and doors fields are Strings.
     * They are stored as given, and any that were never set stay null.
     */
    private String houseTradeAddr;

    private String houseRoof;

    private String houseUnit;

    private String houseFlooer;

    private String houseNum;

    private String houseLadder;

    private String houseDoors;

    /**
     * Area and the room, hall, toilet and balcony counts are Strings kept in whatever format the
     * caller supplies. Nothing here parses them or checks their range, so "90.5" and "abc" are
     * stored alike.
     */
    private String houseArea;

    private String houseRoom;

    private String houseHall;

    private String houseToilet;

    private String houseBalcony;

    private String houseUseage;

    /**
     * The right, right number, owner name and right URL fields describe the ownership record. The
     * URL is a plain String with no format check.
     */
    private String houseRight;

    private String houseRightNum;

    private String houseOwnerName;

    private String houseRightUrl;

    /**
     * proxyType is a free String with no default, so it is null until set.
     */
    private String proxyType;

    /**
     * positionLat and positionLgt are primitive doubles starting at 0.0. A missing position
     * therefore reads as coordinates (0, 0), so check positionAddr or the caller's state before
     * trusting them.
     */
    private double positionLat;

    private double positionLgt;

    private String positionAddr;

    /**
     * The time limit and price are Strings, so units and number formatting are left to the caller.
     */
    private String proxyTimeLimit;

    private String proxyPrice;

    /**
     * Free-form text, null until set.
     */
    private String otherContent;

    private String trustorName;

    private String trustorIdCard;

    /**
     * The trustor's ID type is a String here, while FunPhoneBody keeps idCardType as an Integer,
     * so values copied between them need converting.
     */
    private String trustorIdCardType;


    /**
     * The getter returns null until setTrustorName is called.
     */
    public String getTrustorName() {
        return trustorName;
    }

    public void setTrustorName(String trustorName) {
        this.trustorName = trustorName;
    }

    public String getTrustorIdCard() {
        return trustorIdCard;
    }

    public void setTrustorIdCard(String trustorIdCard) {
        this.trustorIdCard = trustorIdCard;
    }

    public String getTrustorIdCardType() {
        return trustorIdCardType;
    }

    public void setTrustorIdCardType(String trustorIdCardType) {
        this.trustorIdCardType = trustorIdCardType;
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

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public int getHouseRegId() {
        return houseRegId;
    }

    public void setHouseRegId(int houseRegId) {
        this.houseRegId = houseRegId;
    }

    public String getHouseRegName() {
        return houseRegName;
    }

    public void setHouseRegName(String houseRegName) {
        this.houseRegName = houseRegName;
    }

    public String getHouseTradeAddr() {
        return houseTradeAddr;
    }

    public void setHouseTradeAddr(String houseTradeAddr) {
        this.houseTradeAddr = houseTradeAddr;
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

    public String getHouseFlooer() {
        return houseFlooer;
    }

    public void setHouseFlooer(String houseFlooer) {
        this.houseFlooer = houseFlooer;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseDoors() {
        return houseDoors;
    }

    public void setHouseDoors(String houseDoors) {
        this.houseDoors = houseDoors;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(String houseToilet) {
        this.houseToilet = houseToilet;
    }

    public String getHouseBalcony() {
        return houseBalcony;
    }

    public void setHouseBalcony(String houseBalcony) {
        this.houseBalcony = houseBalcony;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getHouseRightNum() {
        return houseRightNum;
    }

    public void setHouseRightNum(String houseRightNum) {
        this.houseRightNum = houseRightNum;
    }

    public String getHouseOwnerName() {
        return houseOwnerName;
    }

    public void setHouseOwnerName(String houseOwnerName) {
        this.houseOwnerName = houseOwnerName;
    }

    public String getHouseRightUrl() {
        return houseRightUrl;
    }

    public void setHouseRightUrl(String houseRightUrl) {
        this.houseRightUrl = houseRightUrl;
    }

    public String getProxyType() {
        return proxyType;
    }

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    /**
     * Returns 0.0 when never set, the same as a real latitude of zero.
     */
    public double getPositionLat() {
        return positionLat;
    }

    public void setPositionLat(double positionLat) {
        this.positionLat = positionLat;
    }

    public double getPositionLgt() {
        return positionLgt;
    }

    public void setPositionLgt(double positionLgt) {
        this.positionLgt = positionLgt;
    }

    public String getPositionAddr() {
        return positionAddr;
    }

    public void setPositionAddr(String positionAddr) {
        this.positionAddr = positionAddr;
    }

    public String getProxyTimeLimit() {
        return proxyTimeLimit;
    }

    public void setProxyTimeLimit(String proxyTimeLimit) {
        this.proxyTimeLimit = proxyTimeLimit;
    }

    public String getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(String proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }
}
