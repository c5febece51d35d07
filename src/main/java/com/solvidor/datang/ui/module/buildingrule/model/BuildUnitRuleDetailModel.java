/*
 * Plain bean holding one unit's numbering detail: ladder and door rules, unit code and name, floor
 * range, room composition and sort rules with display text, a generated marker and a door start
 * value. It is not Parcelable, so it is moved and filled only through its accessors or by
 * reflection-based mapping.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

public class BuildUnitRuleDetailModel {

    private String buildDoors;
    private String buildLadder;
    private String buildUnit;
    private String buildUnitName;
    /**
     * The roof and unit ids are Integers and stay null until set, while the floor and rule fields
     * are primitives that default to 0. So an absent id reads as null, but an absent floor reads
     * as 0.
     */
    private Integer buildingSetRoofId;
    private Integer buildingSetUnitId;
    private int floorEnd;
    private int floorStart;
    private int roomCompositionRule;
    private String roomCompositionRuleCn;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int roomGenerated;
    private int roomSortRule;
    private String roomSortRuleCn;
    private String doorStart;//起始单元的房号起始值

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

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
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

    public int getFloorEnd() {
        return floorEnd;
    }

    public void setFloorEnd(int floorEnd) {
        this.floorEnd = floorEnd;
    }

    public int getFloorStart() {
        return floorStart;
    }

    public void setFloorStart(int floorStart) {
        this.floorStart = floorStart;
    }

    public int getRoomCompositionRule() {
        return roomCompositionRule;
    }

    public void setRoomCompositionRule(int roomCompositionRule) {
        this.roomCompositionRule = roomCompositionRule;
    }

    public int getRoomSortRule() {
        return roomSortRule;
    }

    public void setRoomSortRule(int roomSortRule) {
        this.roomSortRule = roomSortRule;
    }

    public int getRoomGenerated() {
        return roomGenerated;
    }

    public void setRoomGenerated(int roomGenerated) {
        this.roomGenerated = roomGenerated;
    }

    public String getRoomCompositionRuleCn() {
        return roomCompositionRuleCn;
    }

    public void setRoomCompositionRuleCn(String roomCompositionRuleCn) {
        this.roomCompositionRuleCn = roomCompositionRuleCn;
    }

    public String getRoomSortRuleCn() {
        return roomSortRuleCn;
    }

    public void setRoomSortRuleCn(String roomSortRuleCn) {
        this.roomSortRuleCn = roomSortRuleCn;
    }

    public String getDoorStart() {
        return doorStart;
    }

    public void setDoorStart(String doorStart) {
        this.doorStart = doorStart;
    }
}
