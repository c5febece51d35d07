/*
 * Describes one floor of a building as eight strings: the floor text, ids linking it to a
 * building, roof, unit, city and comp, and floorUseage. writeToParcel and the Parcel constructor
 * move the eight strings in declaration order. CREATOR is what lets BuildLockFloorAndRoomModel
 * rebuild lists of floors with createTypedArrayList.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildLockFloorModel implements Parcelable {
    private String buildFloor;
    private String buildId;
    private String buildingSetFloorId;
    private String buildingSetRoofId;
    private String buildingSetUnitId;
    private String cityId;
    private String compId;
    private String floorUseage;

    public String getFloorUseage() {
        return floorUseage;
    }

    public void setFloorUseage(String floorUseage) {
        this.floorUseage = floorUseage;
    }

    public String getBuildFloor() {
        return buildFloor;
    }

    public void setBuildFloor(String buildFloor) {
        this.buildFloor = buildFloor;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildingSetFloorId() {
        return buildingSetFloorId;
    }

    public void setBuildingSetFloorId(String buildingSetFloorId) {
        this.buildingSetFloorId = buildingSetFloorId;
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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    /**
     * Reads the eight strings in declaration order to match writeToParcel. A string that was
     * written as null comes back as null.
     */
    protected BuildLockFloorModel(Parcel in) {
        buildFloor = in.readString();
        buildId = in.readString();
        buildingSetFloorId = in.readString();
        buildingSetRoofId = in.readString();
        buildingSetUnitId = in.readString();
        cityId = in.readString();
        compId = in.readString();
        floorUseage = in.readString();

    }

    /**
     * BuildLockFloorAndRoomModel passes this CREATOR to createTypedArrayList, so it must stay a
     * public static field.
     */
    public static final Creator<BuildLockFloorModel> CREATOR = new Creator<BuildLockFloorModel>() {
        @Override
        public BuildLockFloorModel createFromParcel(Parcel in) {
            return new BuildLockFloorModel(in);
        }

        @Override
        public BuildLockFloorModel[] newArray(int size) {
            return new BuildLockFloorModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * When BuildLockFloorAndRoomModel writes a typed list of floors, each element goes through
     * this method. A new field must be appended at the end of both this method and the Parcel
     * constructor to keep the two sequences aligned.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(buildFloor);
        parcel.writeString(buildId);
        parcel.writeString(buildingSetFloorId);
        parcel.writeString(buildingSetRoofId);
        parcel.writeString(buildingSetUnitId);
        parcel.writeString(cityId);
        parcel.writeString(compId);
        parcel.writeString(floorUseage);

    }
}
