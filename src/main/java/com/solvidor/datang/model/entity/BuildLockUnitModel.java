/*
 * Parcelable unit record made of eight Strings, covering the building and unit identifiers, door
 * and ladder values, and a floor range. writeToParcel and the Parcel constructor use the same
 * field sequence, and CREATOR reconstructs instances through that constructor. All values stay as
 * text, so the floor range needs parsing before any arithmetic. Getters and setters do no
 * checking.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildLockUnitModel implements Parcelable {
    private String buildDoors;
    private String buildId;
    private String buildLadder;
    private String buildUnit;
    private String buildingSetRoofId;
    private String buildingSetUnitId;
    /**
     * floorEnd is handled before floorStart in both serialization methods. The range is not
     * checked, so floorStart can exceed floorEnd. Comparing the raw Strings is lexicographic, so
     * "9" compares greater than "18".
     */
    private String floorEnd;
    private String floorStart;

    /**
     * Reads eight strings in writeToParcel's order. Note that floorEnd comes before floorStart.
     */
    protected BuildLockUnitModel(Parcel in) {
        buildDoors = in.readString();
        buildId = in.readString();
        buildLadder = in.readString();
        buildUnit = in.readString();
        buildingSetRoofId = in.readString();
        buildingSetUnitId = in.readString();
        floorEnd = in.readString();
        floorStart = in.readString();
    }

    public String getBuildDoors() {
        return buildDoors;
    }

    public void setBuildDoors(String buildDoors) {
        this.buildDoors = buildDoors;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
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

    public String getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(String buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
    }

    public String getBuildingSetUnitId() {
        return buildingSetUnitId;
    }

    public void setBuildingSetUnitId(String buildingSetUnitId) {
        this.buildingSetUnitId = buildingSetUnitId;
    }

    public String getFloorEnd() {
        return floorEnd;
    }

    public void setFloorEnd(String floorEnd) {
        this.floorEnd = floorEnd;
    }

    public String getFloorStart() {
        return floorStart;
    }

    public void setFloorStart(String floorStart) {
        this.floorStart = floorStart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(buildDoors);
        parcel.writeString(buildId);
        parcel.writeString(buildLadder);
        parcel.writeString(buildUnit);
        parcel.writeString(buildingSetRoofId);
        parcel.writeString(buildingSetUnitId);
        // floorEnd is written before floorStart. Swapping the order on only one side would
        // exchange the two values: a range written as start "1", end "18" would read back as start
        // "18", end "1".
        parcel.writeString(floorEnd);
        parcel.writeString(floorStart);
    }

    /**
     * Android calls createFromParcel with a Parcel holding the eight strings in the order above.
     * newArray returns null-filled arrays.
     */
    public static final Creator<BuildLockUnitModel> CREATOR = new Creator<BuildLockUnitModel>() {
        @Override
        public BuildLockUnitModel createFromParcel(Parcel in) {
            return new BuildLockUnitModel(in);
        }

        @Override
        public BuildLockUnitModel[] newArray(int size) {
            return new BuildLockUnitModel[size];
        }
    };
}
