package com.solvidor.datang.model.body;

public class HouseIntroBody {
    private String houseLoftArea;
    private String houseGarageArea;
    private String houseRoom;
    private String houseHall;
    private String houseToilet;
    private String houseBalcony;
    private String houseTitle;
    private String houseInnerarea;
    private String houseAcreage;
    private String housePrice;
    private String tagIds;
    private String needToNullField;
    private String houseUnitPrice;
    private int houseId;
    private String houseTags;
    private String housePriceUnit;
    private int leaseRoomType;

    public String getHouseLoftArea() {
        return houseLoftArea;
    }

    public void setHouseLoftArea(String houseLoftArea) {
        this.houseLoftArea = houseLoftArea;
    }

    public String getHouseGarageArea() {
        return houseGarageArea;
    }

    public void setHouseGarageArea(String houseGarageArea) {
        this.houseGarageArea = houseGarageArea;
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

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseInnerarea() {
        return houseInnerarea;
    }

    public void setHouseInnerarea(String houseInnerarea) {
        this.houseInnerarea = houseInnerarea;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public void setHouseTags(String houseTags) {
        this.houseTags = houseTags;
    }

    public String getHousePriceUnit() {
        return housePriceUnit;
    }

    public void setHousePriceUnit(String housePriceUnit) {
        this.housePriceUnit = housePriceUnit;
    }

    public int getLeaseRoomType() {
        return leaseRoomType;
    }

    public void setLeaseRoomType(int leaseRoomType) {
        this.leaseRoomType = leaseRoomType;
    }
}
