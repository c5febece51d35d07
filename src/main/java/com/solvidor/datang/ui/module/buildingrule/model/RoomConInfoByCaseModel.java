/*
 * Carries the data for one room on both its sale and its lease side: placement text for floor,
 * roof and unit with their names, int sale and lease ids and statuses, prices, area and a
 * houseDirect code. Each code field has a Cn string partner whose DicDefinition annotation names a
 * dictionary type and the code field it belongs to; nothing in this class fills those strings.
 * Most getters return fields as stored, but the five placement-text getters turn null or empty
 * into "", so joining them into a label never yields the text null.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.text.TextUtils;

import com.solvidor.datang.frame.DicDefinition;

public class RoomConInfoByCaseModel {

    /**
     * buildingSetFloor : xx楼
     * buildingSetRoof : 1
     * buildingSetUnit : 1
     * saleId : 1
     * leaseId : 1
     * roomId : 201806011040502-101-201
     * buildId:201806011040502
     * houseRoom : 1
     * buildRoofName:
     * buildUnitName:
     */

    private String buildingSetFloor;
    private String buildingSetRoof;
    private String buildingSetUnit;
    private String buildUnitName;
    private String buildRoofName;
    /**
     * Ids are primitive ints, so a missing value reads as 0 rather than null, and 0 cannot be told
     * apart from an id that was never set.
     */
    private int saleId;
    private int leaseId;
    private String roomId;
    private int buildId;
    private int houseRoom;
    /**
     * 销售房屋编号
     */
    private String saleNo;
    /**
     * 租赁房屋编号
     */
    private String leaseNo;

    private int leaseStatus;
    /**
     * The annotation ties leaseStatusCn to the HOUSE_STATUS dictionary and names leaseStatus as
     * the field holding its code; the string itself is only stored and returned here.
     */
    @DicDefinition(dicType = "HOUSE_STATUS",dicValueFiledName = "leaseStatus")
    private String leaseStatusCn;
    private int leasePriceUnit;
    private double leasePrice;
    /**
     * Same pairing for the lease price: the PRICE_UNIT dictionary, with its code in
     * leasePriceUnit.
     */
    @DicDefinition(dicType = "PRICE_UNIT",dicValueFiledName = "leasePriceUnit")
    private String leasePriceUnitCn;

    //销售
    private int saleStatus;
    /**
     * saleStatusCn uses the same HOUSE_STATUS dictionary as leaseStatusCn, so one set of codes
     * covers both the sale and the lease status.
     */
    @DicDefinition(dicType = "HOUSE_STATUS",dicValueFiledName = "saleStatus")
    private String saleStatusCn;
    private double salePrice;

    //共有房源
    private int caseType;
    private double houseArea;
    private int houseDirect;
    /**
     * houseDirectCn is paired with the houseDirect code through the HOUSE_DIRECT dictionary.
     */
    @DicDefinition(dicType = "HOUSE_DIRECT",dicValueFiledName ="houseDirect" )
    private String houseDirectCn;




    public String getSaleNo() {
        return saleNo;
    }

    public void setSaleNo(String saleNo) {
        this.saleNo = saleNo;
    }

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so null gives "", "" gives
     * "" and "A" gives "A"; the setter stores whatever it is given, null included.
     */
    public String getBuildRoofName() {
        return TextUtils.isEmpty(buildRoofName) ? "" : buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public String getBuildUnitName() {
        return TextUtils.isEmpty(buildUnitName) ? "" : buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    public String getBuildingSetFloor() {
        return TextUtils.isEmpty(buildingSetFloor) ? "" : buildingSetFloor;
    }

    public void setBuildingSetFloor(String buildingSetFloor) {
        this.buildingSetFloor = buildingSetFloor;
    }

    public String getBuildingSetRoof() {
        return TextUtils.isEmpty(buildingSetRoof) ? "" : buildingSetRoof;
    }

    public void setBuildingSetRoof(String buildingSetRoof) {
        this.buildingSetRoof = buildingSetRoof;
    }

    public String getBuildingSetUnit() {
        return TextUtils.isEmpty(buildingSetUnit) ? "" : buildingSetUnit;
    }

    public void setBuildingSetUnit(String buildingSetUnit) {
        this.buildingSetUnit = buildingSetUnit;
    }

    public int getSaleId() {
        return saleId;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public int getLeaseStatus() {
        return leaseStatus;
    }

    public void setLeaseStatus(int leaseStatus) {
        this.leaseStatus = leaseStatus;
    }

    /**
     * Unlike the placement getters, the dictionary text getters return the field as stored, so
     * they yield null until a value is set.
     */
    public String getLeaseStatusCn() {
        return leaseStatusCn;
    }

    public void setLeaseStatusCn(String leaseStatusCn) {
        this.leaseStatusCn = leaseStatusCn;
    }
    public int getLeasePriceUnit() {
        return leasePriceUnit;
    }

    public void setLeasePriceUnit(int leasePriceUnit) {
        this.leasePriceUnit = leasePriceUnit;
    }

    public double getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(double leasePrice) {
        this.leasePrice = leasePrice;
    }

    public String getLeasePriceUnitCn() {
        return leasePriceUnitCn;
    }

    public void setLeasePriceUnitCn(String leasePriceUnitCn) {
        this.leasePriceUnitCn = leasePriceUnitCn;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getSaleStatusCn() {
        return saleStatusCn;
    }

    public void setSaleStatusCn(String saleStatusCn) {
        this.saleStatusCn = saleStatusCn;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * caseType has no Cn partner in this class; callers get only the raw int.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public int getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(int houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseDirectCn() {
        return houseDirectCn;
    }

    public void setHouseDirectCn(String houseDirectCn) {
        this.houseDirectCn = houseDirectCn;
    }
}
