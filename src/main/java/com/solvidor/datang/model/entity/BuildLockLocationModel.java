/*
 * Holds the layout details of a building location — doors, floors, ladder, roof, unit, numbering
 * and comprise rules, house structure, type and year — as a plain object with getters and setters.
 * Unlike the other building-lock models here, it does not implement Parcelable, so it cannot be
 * put into a Parcel or Bundle as a Parcelable.
 */
package com.solvidor.datang.model.entity;

public class BuildLockLocationModel  {
    private String buildDoors;
    /**
     * buildFloors is a string while floorStart and floorEnd are ints. This class does nothing to
     * keep the two forms consistent with each other.
     */
    private String buildFloors;
    private String buildLadder;
    private String buildRoof;
    private String buildUnit;
    private String compriseRule;
    /**
     * doorStart, floorEnd, floorStart and houseYear are ints, so an unset value reads as 0 rather
     * than null. The other fields are strings and read as null until set.
     */
    private int doorStart;
    private int floorEnd;
    /**
     * Nothing here checks that floorStart is at most floorEnd. A caller that counts floors from
     * these two values must handle a reversed or zero range itself.
     */
    private int floorStart;
    private String haveNumRule;
    private String houseStruct;
    private String houseType;
    private int houseYear;
    private String numberRule;
    private String numberType;

    public String getBuildDoors() {
        return buildDoors;
    }

    public void setBuildDoors(String buildDoors) {
        this.buildDoors = buildDoors;
    }

    public String getBuildFloors() {
        return buildFloors;
    }

    public void setBuildFloors(String buildFloors) {
        this.buildFloors = buildFloors;
    }

    public String getBuildLadder() {
        return buildLadder;
    }

    public void setBuildLadder(String buildLadder) {
        this.buildLadder = buildLadder;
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

    public String getCompriseRule() {
        return compriseRule;
    }

    public void setCompriseRule(String compriseRule) {
        this.compriseRule = compriseRule;
    }

    public int getDoorStart() {
        return doorStart;
    }

    public void setDoorStart(int doorStart) {
        this.doorStart = doorStart;
    }

    public int getFloorEnd() {
        return floorEnd;
    }

    /**
     * Stores the value as given, with no range check against floorStart.
     */
    public void setFloorEnd(int floorEnd) {
        this.floorEnd = floorEnd;
    }

    public int getFloorStart() {
        return floorStart;
    }

    public void setFloorStart(int floorStart) {
        this.floorStart = floorStart;
    }

    public String getHaveNumRule() {
        return haveNumRule;
    }

    public void setHaveNumRule(String haveNumRule) {
        this.haveNumRule = haveNumRule;
    }

    public String getHouseStruct() {
        return houseStruct;
    }

    public void setHouseStruct(String houseStruct) {
        this.houseStruct = houseStruct;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * Returns 0 when no year was set, not a null marker.
     */
    public int getHouseYear() {
        return houseYear;
    }

    public void setHouseYear(int houseYear) {
        this.houseYear = houseYear;
    }

    public String getNumberRule() {
        return numberRule;
    }

    public void setNumberRule(String numberRule) {
        this.numberRule = numberRule;
    }

    public String getNumberType() {
        return numberType;
    }

    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }
}
