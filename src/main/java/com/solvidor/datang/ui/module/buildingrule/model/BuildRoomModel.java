/*
 * One unit's room rule: a floor range, composition and sort rule codes, a starting door, and door
 * and ladder text. Each field is parceled with a plain write and the matching read, in declaration
 * order. BuildRoomListBody.units is written as a typed list of these entries, so changing this
 * layout also changes the body's parcel. Int fields read 0 when unset.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildRoomModel implements Parcelable {

    private String buildUnit;
    private int floorEnd;
    private int floorStart;
    private int roomCompositionRule;
    private int roomSortRule;
    private String doorStart;
    private String buildDoors;
    private String buildLadder;

    /**
     * Used to build entries with setters before they are added to a BuildRoomListBody.
     */
    public BuildRoomModel() {
    }

    /**
     * floorEnd is read before floorStart, the same order writeToParcel uses. Swapping only one
     * side would silently swap the two floors, for example a range of 1 to 30 would come back as
     * 30 to 1.
     */
    protected BuildRoomModel(Parcel in) {
        buildUnit = in.readString();
        floorEnd = in.readInt();
        floorStart = in.readInt();
        roomCompositionRule = in.readInt();
        roomSortRule = in.readInt();
        // These three strings are read last, after the four ints.
        doorStart = in.readString();
        buildDoors = in.readString();
        buildLadder = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildUnit);
        // The writer also sends floorEnd before floorStart, so keep that order on both sides.
        dest.writeInt(floorEnd);
        dest.writeInt(floorStart);
        dest.writeInt(roomCompositionRule);
        dest.writeInt(roomSortRule);
        dest.writeString(doorStart);
        dest.writeString(buildDoors);
        dest.writeString(buildLadder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BuildRoomListBody's createTypedArrayList rebuilds each unit through this CREATOR.
     */
    public static final Creator<BuildRoomModel> CREATOR = new Creator<BuildRoomModel>() {
        @Override
        public BuildRoomModel createFromParcel(Parcel in) {
            return new BuildRoomModel(in);
        }

        @Override
        public BuildRoomModel[] newArray(int size) {
            return new BuildRoomModel[size];
        }
    };

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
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

    public String getDoorStart() {
        return doorStart;
    }

    public void setDoorStart(String doorStart) {
        this.doorStart = doorStart;
    }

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
}
