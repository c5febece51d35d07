/*
 * Bundles a total room count, an int roomGenerated value, roof and unit setting text and names,
 * the per-floor RoomInfoModel list and a list of BuildRoofDetailsModel.BuildUnit entries. It only
 * stores what it is given: every getter returns its field unchanged, so the text fields and both
 * lists are null until set.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import java.util.List;

public class RoomInfoListModel {

    /**
     * allRoomCount : 12123
     * floors : []
     * roomGenerated : 1
     * buildUnits : [{"nodeType":0,"parentId":0}]
     * buildingSetRoof : ?
     * buildingSetUnit : ?
     * buildUnitName : ??
     * buildRoofName : ??
     */

    private int allRoomCount;
    private int roomGenerated;
    private String buildingSetRoof;
    private String buildingSetUnit;
    private String buildUnitName;
    private String buildRoofName;
    private List<RoomInfoModel> floors;
    /**
     * The field is named mBuildUnits but its accessors are getBuildUnits and setBuildUnits,
     * matching the buildUnits key in the sample above; anything that reads by accessor name sees
     * buildUnits.
     */
    private List<BuildRoofDetailsModel.BuildUnit> mBuildUnits;

    public int getAllRoomCount() {
        return allRoomCount;
    }

    public void setAllRoomCount(int allRoomCount) {
        this.allRoomCount = allRoomCount;
    }

    /**
     * Returns the stored list itself; changes to it change this object, and it is null until
     * setFloors is called.
     */
    public List<RoomInfoModel> getFloors() {
        return floors;
    }

    public void setFloors(List<RoomInfoModel> floors) {
        this.floors = floors;
    }

    public int getRoomGenerated() {
        return roomGenerated;
    }

    public void setRoomGenerated(int roomGenerated) {
        this.roomGenerated = roomGenerated;
    }

    public List<BuildRoofDetailsModel.BuildUnit> getBuildUnits() {
        return mBuildUnits;
    }

    public void setBuildUnits(List<BuildRoofDetailsModel.BuildUnit> buildUnits) {
        mBuildUnits = buildUnits;
    }

    public String getBuildingSetRoof() {
        return buildingSetRoof;
    }

    public void setBuildingSetRoof(String buildingSetRoof) {
        this.buildingSetRoof = buildingSetRoof;
    }

    public String getBuildingSetUnit() {
        return buildingSetUnit;
    }

    public void setBuildingSetUnit(String buildingSetUnit) {
        this.buildingSetUnit = buildingSetUnit;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    public String getBuildRoofName() {
        return buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }
}
