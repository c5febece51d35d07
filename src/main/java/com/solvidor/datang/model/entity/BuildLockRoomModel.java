/*
 * Plain mutable holder for one room's attributes, with only the implicit no-argument constructor
 * and getters and setters. It is not Parcelable, so it cannot be put into a Bundle or Intent extra
 * directly. BuildLockRoomModelNew holds same-named values as Strings, but here houseArea and
 * houseInnerarea are doubles and mergeRoom and roomFloor are ints. Unset numeric fields read as 0
 * rather than null, so a caller cannot tell an absent value from a real zero. String fields start
 * as null.
 */
package com.solvidor.datang.model.entity;

public class BuildLockRoomModel {

    private String numberName;
    private String beyondRule;
    private String buildRoof;
    private String buildUnit;
    private String delFlag;
    /**
     * This is a primitive double that stays 0.0 until set. Copying it from BuildLockRoomModelNew's
     * String houseArea needs parsing, and Double.parseDouble throws NumberFormatException on a
     * non-numeric or empty string.
     */
    private double houseArea;
    private String houseDirect;
    private String houseHall;
    /**
     * Like houseArea, this defaults to 0.0, and moving it to or from the String version requires
     * conversion.
     */
    private double houseInnerarea;
    private String houseRoom;
    private String houseWei;
    private String houseYang;
    /**
     * This is an int here but a String of the same name in BuildLockRoomModelNew. An unset value
     * reads as 0.
     */
    private int mergeRoom;
    /**
     * An unset floor and a floor numbered 0 both read as 0, so code that treats 0 as "not given"
     * cannot represent a real floor 0.
     */
    private int roomFloor;
    private String roomId;
    /**
     * This is the only identifier besides roomId. Both are free-form Strings with no check that
     * either is present.
     */
    private String sysRoomId;

    public String getNumberName() {
        return numberName;
    }

    public void setNumberName(String numberName) {
        this.numberName = numberName;
    }

    public String getBeyondRule() {
        return beyondRule;
    }

    public void setBeyondRule(String beyondRule) {
        this.beyondRule = beyondRule;
    }

    public String getBuildRoof() {
        return buildRoof;
    }

    public void setBuildRoof(String buildRoof) {
        this.buildRoof = buildRoof;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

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

    public double getHouseInnerarea() {
        return houseInnerarea;
    }

    public void setHouseInnerarea(double houseInnerarea) {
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

    public int getRoomFloor() {
        return roomFloor;
    }

    public void setRoomFloor(int roomFloor) {
        this.roomFloor = roomFloor;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }
}
