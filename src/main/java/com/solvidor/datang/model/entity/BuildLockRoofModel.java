/*
 * Holds six String attributes of a building roof record and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence when CREATOR unpacks an instance. The two
 * sequences must stay aligned: Parcel strings carry no field names, so reordering one side would
 * silently move values into the wrong fields. Getters and setters give plain mutable access with
 * no validation.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildLockRoofModel implements Parcelable {

    private String buildId;
    private String buildRoof;
    private String buildingSetRoofId;
    private String houseStruct;
    private String houseType;
    private String houseYear;

    /**
     * The only constructor reads six strings from the Parcel's current position. The Parcel must
     * be positioned at data produced by writeToParcel. A null written for a field comes back as
     * null.
     */
    protected BuildLockRoofModel(Parcel in) {
        buildId = in.readString();
        buildRoof = in.readString();
        buildingSetRoofId = in.readString();
        houseStruct = in.readString();
        houseType = in.readString();
        houseYear = in.readString();
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildRoof() {
        return buildRoof;
    }

    public void setBuildRoof(String buildRoof) {
        this.buildRoof = buildRoof;
    }

    public String getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public void setBuildingSetRoofId(String buildingSetRoofId) {
        this.buildingSetRoofId = buildingSetRoofId;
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

    public String getHouseYear() {
        return houseYear;
    }

    public void setHouseYear(String houseYear) {
        this.houseYear = houseYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format, from buildId first to houseYear last, and it mirrors the
        // constructor. A new field has to be appended at the same position in both places.
        parcel.writeString(buildId);
        parcel.writeString(buildRoof);
        parcel.writeString(buildingSetRoofId);
        parcel.writeString(houseStruct);
        parcel.writeString(houseType);
        parcel.writeString(houseYear);
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<BuildLockRoofModel> CREATOR = new Creator<BuildLockRoofModel>() {
        @Override
        public BuildLockRoofModel createFromParcel(Parcel in) {
            return new BuildLockRoofModel(in);
        }

        @Override
        public BuildLockRoofModel[] newArray(int size) {
            return new BuildLockRoofModel[size];
        }
    };
}
