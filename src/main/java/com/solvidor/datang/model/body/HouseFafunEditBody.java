/*
 * Holds the fields of a house edit request as a plain mutable bean: callers fill it through
 * setters and read it back through getters, and no method reads or changes any field other than
 * its own. The fields split into two groups. Getters for the fields from caseType to cityId return
 * the stored value as is, so an unset String or list reads as null and an unset int as 0. Getters
 * for the fields from mHouseYear down return "" in place of null, so callers can concatenate or
 * compare them without a null check.
 */
package com.solvidor.datang.model.body;

import java.util.List;

public class HouseFafunEditBody {
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0; the
     * same holds for houseId, houseUnitNum and houseIndoorNum.
     */
    private int caseType;
    private int houseId;
    private String directCn;
    private String fitmentCn;
    private String floor;
    private String floors;
    private String area;
    private String totalPrice;
    private String subject;
    private String charact;
    /**
     * Stored by reference: the setter keeps the caller's list itself, so later changes to that
     * list show up through getPhotoInfos, and a null list stays null.
     */
    private List<String> photoInfos;
    private int houseUnitNum;
    private int houseIndoorNum;
    private String houseUseage;
    private String cityId;

    public List<String> getPhotoInfos() {
        return photoInfos;
    }

    public void setPhotoInfos(List<String> photoInfos) {
        this.photoInfos = photoInfos;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getDirectCn() {
        return directCn;
    }

    public void setDirectCn(String directCn) {
        this.directCn = directCn;
    }

    public String getFitmentCn() {
        return fitmentCn;
    }

    public void setFitmentCn(String fitmentCn) {
        this.fitmentCn = fitmentCn;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCharact() {
        return charact;
    }

    public void setCharact(String charact) {
        this.charact = charact;
    }

    public int getHouseUnitNum() {
        return houseUnitNum;
    }

    public void setHouseUnitNum(int houseUnitNum) {
        this.houseUnitNum = houseUnitNum;
    }

    public int getHouseIndoorNum() {
        return houseIndoorNum;
    }

    public void setHouseIndoorNum(int houseIndoorNum) {
        this.houseIndoorNum = houseIndoorNum;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }


    private String mHouseYear; //建成年代
    private String mHouseRoom; //户型室
    private String mHouseHall; //厅
    private String mHouseWei; //卫
    /**
     * Separate from floor and floors; nothing in this class copies a value between them, so each
     * must be set on its own.
     */
    private String mHouseFloor;

    private String directId;
    private String fitmentId;
    private String houseBay;
    private String houseDepth;
    private String houseStorey;
    private String houseInnerarea;

    /**
     * The setter stores null as given and this getter maps it to "" on each read, so
     * setmHouseYear(null) followed by getmHouseYear() yields "", never null.
     */
    public String getmHouseYear() {
        return mHouseYear == null ? "" : mHouseYear;
    }

    public void setmHouseYear(String mHouseYear) {
        this.mHouseYear = mHouseYear;
    }

    public String getmHouseRoom() {
        return mHouseRoom == null ? "" : mHouseRoom;
    }

    public void setmHouseRoom(String mHouseRoom) {
        this.mHouseRoom = mHouseRoom;
    }

    public String getmHouseHall() {
        return mHouseHall == null ? "" : mHouseHall;
    }

    public void setmHouseHall(String mHouseHall) {
        this.mHouseHall = mHouseHall;
    }

    public String getmHouseWei() {
        return mHouseWei == null ? "" : mHouseWei;
    }

    public void setmHouseWei(String mHouseWei) {
        this.mHouseWei = mHouseWei;
    }

    public String getmHouseFloor() {
        return mHouseFloor == null ? "" : mHouseFloor;
    }

    public void setmHouseFloor(String mHouseFloor) {
        this.mHouseFloor = mHouseFloor;
    }

    /**
     * Returns "" for an unset value, like the rest of this group; directId and fitmentId sit
     * beside directCn and fitmentCn, whose getters return null when unset, so the two pairs differ
     * on empty input.
     */
    public String getDirectId() {
        return directId == null ? "" : directId;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public String getFitmentId() {
        return fitmentId == null ? "" : fitmentId;
    }

    public void setFitmentId(String fitmentId) {
        this.fitmentId = fitmentId;
    }

    public String getHouseBay() {
        return houseBay == null ? "" : houseBay;
    }

    public void setHouseBay(String houseBay) {
        this.houseBay = houseBay;
    }

    public String getHouseDepth() {
        return houseDepth == null ? "" : houseDepth;
    }

    public void setHouseDepth(String houseDepth) {
        this.houseDepth = houseDepth;
    }

    public String getHouseStorey() {
        return houseStorey == null ? "" : houseStorey;
    }

    public void setHouseStorey(String houseStorey) {
        this.houseStorey = houseStorey;
    }

    /**
     * Last of the null-to-empty getters; the fallback happens only on read, so the field itself
     * can still hold null.
     */
    public String getHouseInnerarea() {
        return houseInnerarea == null ? "" : houseInnerarea;
    }

    public void setHouseInnerarea(String houseInnerarea) {
        this.houseInnerarea = houseInnerarea;
    }
}
