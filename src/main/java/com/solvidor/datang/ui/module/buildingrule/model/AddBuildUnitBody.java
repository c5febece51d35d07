/*
 * Holds the settings for a building unit as a plain mutable bean. These are the unit and ladder
 * names, the floor range, the room numbering and composition rule codes, and the ids linking it to
 * its building. Getters return what the setters stored, and no value is checked or derived here.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

/**
 * buildId is a primitive int and so defaults to 0. Every other numeric field is a boxed Integer
 * that stays null until set.
 */
public class AddBuildUnitBody {

    /**
     * 楼盘id
     */
    private int buildId;

    /**
     * Boxed Integer with no default, so it is null until set. The class attaches no meaning to
     * particular values and hands back whatever was set.
     */
    private Integer onlyUpdateBase;

    /**
     * 楼座
     */
    private String buildUnit;

    /**
     * 楼梯
     */
    private String buildLadder;

    /**
     * 单元名称
     */
    private String buildUnitName;

    /**
     * 户型配置规则
     */
    private Integer roomCompositionRule;

    /**
     * 房号规则
     */
    private Integer roomSortRule;

    /**
     * 楼室数
     */
    private String buildDoors;

    /**
     * 房号起始编号
     */
    private String doorStart;

    /**
     * 房间楼层终编号
     */
    private Integer floorEnd;

    /**
     * 房间楼层始编号
     */
    private Integer floorStart;

    /**
     * 楼盘楼幢id
     */
    private Integer buildingSetRoofId;

    /**
     * 楼盘楼座id
     */
    private Integer buildingSetUnitId;

    public Integer getOnlyUpdateBase() {
        return onlyUpdateBase;
    }

    public void setOnlyUpdateBase(Integer onlyUpdateBase) {
        this.onlyUpdateBase = onlyUpdateBase;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
    }

    /**
     * No check ties floorEnd to floorStart. A pair such as start 10 and end 3 is stored as given,
     * and either bound may be null.
     */
    public Integer getFloorEnd() {
        return floorEnd;
    }

    public void setFloorEnd(Integer floorEnd) {
        this.floorEnd = floorEnd;
    }

    public Integer getFloorStart() {
        return floorStart;
    }

    public void setFloorStart(Integer floorStart) {
        this.floorStart = floorStart;
    }

    /**
     * Returned as stored and possibly null. Unboxing it into an int while it is unset throws
     * NullPointerException; the same holds for roomSortRule.
     */
    public Integer getRoomCompositionRule() {
        return roomCompositionRule;
    }

    public void setRoomCompositionRule(Integer roomCompositionRule) {
        this.roomCompositionRule = roomCompositionRule;
    }

    public Integer getRoomSortRule() {
        return roomSortRule;
    }

    public void setRoomSortRule(Integer roomSortRule) {
        this.roomSortRule = roomSortRule;
    }

    /**
     * The door count is held as a String even though the floor bounds are Integer. A caller must
     * parse it itself, and a non-numeric value is not rejected here.
     */
    public String getBuildDoors() {
        return buildDoors;
    }

    public void setBuildDoors(String buildDoors) {
        this.buildDoors = buildDoors;
    }

    public String getBuildLadder() {
        return buildLadder;
    }

    public void setBuildLadder(String buildLadder) {
        this.buildLadder = buildLadder;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    public Integer getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(Integer buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public Integer getBuildingSetUnitId() {
        return buildingSetUnitId;
    }

    public void setBuildingSetUnitId(Integer buildingSetUnitId) {
        this.buildingSetUnitId = buildingSetUnitId;
    }

    /**
     * The starting room number is a String, so leading zeros such as "01" survive, which would not
     * happen with an Integer.
     */
    public String getDoorStart() {
        return doorStart;
    }

    public void setDoorStart(String doorStart) {
        this.doorStart = doorStart;
    }
}
