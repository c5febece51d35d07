/*
 * Plain data holder for one room's details, with a getter and setter for each field and no
 * parceling or logic. The room is tied to building, floor, unit, room and roof ids. Most ids are
 * ints that read as 0 when unset, while buildingSetRoofId and nearStreet are Integers that can
 * stay null. houseDirectCn carries a DicDefinition annotation whose strings name the dictionary
 * type and the houseDirect field it belongs to.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import com.solvidor.datang.frame.DicDefinition;

public class BuildRoomDetailModel {

    private String beyondRule;
    private int buildId;
    private int buildingSetFloorId;
    /**
     * Integer, so a missing value stays null instead of reading as 0 like the int ids around it.
     */
    private Integer buildingSetRoofId;
    private int buildingSetRoomId;
    private int buildingSetUnitId;
    private String houseArea;
    private int houseDirect;
    /**
     * dicValueFiledName refers to houseDirect only by a string. Renaming that field without
     * editing this string breaks the link, and the compiler will not report it.
     */
    @DicDefinition(dicType = "HOUSE_DIRECT", dicValueFiledName = "houseDirect")
    private String houseDirectCn;
    private String houseHall;
    private String houseInnerarea;
    private String houseRoom;
    private String houseWei;
    private String houseYang;
    private int mergeRoom;
    /**
     * Nullable like buildingSetRoofId, so "not set" stays different from 0.
     */
    private Integer nearStreet;
    private String photoUrls;
    /**
     * A String, unlike the int buildingSetRoomId; the two are separate values.
     */
    private String roomId;

    public String getBeyondRule() {
        return beyondRule;
    }

    public void setBeyondRule(String beyondRule) {
        this.beyondRule = beyondRule;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getBuildingSetFloorId() {
        return buildingSetFloorId;
    }

    public void setBuildingSetFloorId(int buildingSetFloorId) {
        this.buildingSetFloorId = buildingSetFloorId;
    }

    /**
     * Can return null; assigning the result straight to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(Integer buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public int getBuildingSetRoomId() {
        return buildingSetRoomId;
    }

    public void setBuildingSetRoomId(int buildingSetRoomId) {
        this.buildingSetRoomId = buildingSetRoomId;
    }

    public int getBuildingSetUnitId() {
        return buildingSetUnitId;
    }

    public void setBuildingSetUnitId(int buildingSetUnitId) {
        this.buildingSetUnitId = buildingSetUnitId;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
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

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseInnerarea() {
        return houseInnerarea;
    }

    public void setHouseInnerarea(String houseInnerarea) {
        this.houseInnerarea = houseInnerarea;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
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

    public int getMergeRoom() {
        return mergeRoom;
    }

    public void setMergeRoom(int mergeRoom) {
        this.mergeRoom = mergeRoom;
    }

    /**
     * Can return null; unboxing into an int throws NullPointerException in that case.
     */
    public Integer getNearStreet() {
        return nearStreet;
    }

    public void setNearStreet(Integer nearStreet) {
        this.nearStreet = nearStreet;
    }

    public String getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(String photoUrls) {
        this.photoUrls = photoUrls;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
