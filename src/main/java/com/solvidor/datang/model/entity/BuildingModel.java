package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildingModel implements Parcelable {
    private String buildingCode;
    private int buildingId;
    private String buildingName;
    private String buildingRound;
    private double latitude;
    private double longitude;
    private int regionId;
    private String regionName;
    private int sectionId;
    private String sectionName;
    private boolean attentionFlag;
    private boolean buildLock;
    private String buildingAddress;

    public BuildingModel() {
    }

    protected BuildingModel(Parcel in) {
        buildingCode = in.readString();
        buildingId = in.readInt();
        buildingName = in.readString();
        buildingRound = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        regionId = in.readInt();
        regionName = in.readString();
        sectionId = in.readInt();
        sectionName = in.readString();
        attentionFlag = in.readByte() != 0;
        buildLock = in.readByte() != 0;
        buildingAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildingCode);
        dest.writeInt(buildingId);
        dest.writeString(buildingName);
        dest.writeString(buildingRound);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeInt(sectionId);
        dest.writeString(sectionName);
        dest.writeByte((byte) (attentionFlag ? 1 : 0));
        dest.writeByte((byte) (buildLock ? 1 : 0));
        dest.writeString(buildingAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuildingModel> CREATOR = new Creator<BuildingModel>() {
        @Override
        public BuildingModel createFromParcel(Parcel in) {
            return new BuildingModel(in);
        }

        @Override
        public BuildingModel[] newArray(int size) {
            return new BuildingModel[size];
        }
    };

    public String getBuildingCode() {
        return buildingCode;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingRound() {
        return buildingRound;
    }

    public void setBuildingRound(String buildingRound) {
        this.buildingRound = buildingRound;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public boolean isAttentionFlag() {
        return attentionFlag;
    }

    public boolean isBuildLock() {
        return buildLock;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }
}
