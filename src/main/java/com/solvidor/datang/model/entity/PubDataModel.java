/*
 * Serializable holder for house attributes entered into the public listing: ten String fields with
 * plain accessors and no logic. No serialVersionUID is declared, so the JVM derives one from the
 * class shape. Adding, removing or renaming a field changes it and stops older serialized copies
 * from reading back.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

/**
 * 公盘录入的接口数据
 */

public class PubDataModel implements Serializable {
    private String houseDirect;//朝向
    /**
     * Counts are kept as text, so "2" must be parsed before arithmetic, and non-numeric text is
     * accepted as is.
     */
    private String houseHall;//厅
    private String houseId;//房源id
    private String houseInnerFloors;//楼层
    private String houseRoom;//房
    /**
     * No format is imposed on these two fields; whatever text is set comes back unchanged, or null
     * if it was never set.
     */
    private String houseSummaryInfo;
    private String houseType;
    private String houseWei;//卫
    private String houseYang;//阳台
    /**
     * Stored as text; no unit or range is checked.
     */
    private String panoramaShootHeight;//拍摄高度

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseInnerFloors() {
        return houseInnerFloors;
    }

    public void setHouseInnerFloors(String houseInnerFloors) {
        this.houseInnerFloors = houseInnerFloors;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseSummaryInfo() {
        return houseSummaryInfo;
    }

    public void setHouseSummaryInfo(String houseSummaryInfo) {
        this.houseSummaryInfo = houseSummaryInfo;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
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

    public String getPanoramaShootHeight() {
        return panoramaShootHeight;
    }

    public void setPanoramaShootHeight(String panoramaShootHeight) {
        this.panoramaShootHeight = panoramaShootHeight;
    }
}
