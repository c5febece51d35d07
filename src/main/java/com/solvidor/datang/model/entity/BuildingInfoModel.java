/*
 * Describes one building: its address, name, id and coordinates, a series of text attributes, and
 * three integer counts. Gson reads it from JSON, using @SerializedName where a key differs from
 * the field name and the field name itself elsewhere. The public no-arg constructor allows
 * building an instance in code. writeToParcel and the Parcel constructor carry all twenty-four
 * fields through a Parcel, and BuildingBidInfoResultModel holds one of these as its building info.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BuildingInfoModel implements Parcelable {
    @SerializedName("regionName")
    private String regionName;
    private String buildUsage;
    private String buildArea;//建筑面积
    /**
     * Accepts either "buildRegion" or "regionId" on input, and Gson writes this field out as
     * "buildRegion". If both keys appear, the one processed last wins.
     */
    @SerializedName(alternate = "regionId", value = "buildRegion")
    private String buildRegionId;
    private String carsCase;//停车情况
    private String costStandard;//物业费标准
    private String finishDate;//竣工日期
    private String projectCover;
    private String projectSpace;//容积率
    private String projectGreen;//绿化率
    private String propertyComp;
    /**
     * The JSON keys here and on buildDeveloper are spelled differently from the fields. Renaming a
     * field is harmless, but editing the annotation breaks parsing.
     */
    @SerializedName("buildDescript")
    private String buildDescribe;//楼盘简介
    private String cityId;//城市ID
    @SerializedName("buildDevloper")
    private String buildDeveloper;
    private String busLine;//公交详情

    @SerializedName("addCase")
    private String surroundingFacility;//周边配套
    @SerializedName("buildAddr")
    private String buildingAddress;
    /**
     * A primitive, so a missing buildId leaves 0.
     */
    @SerializedName("buildId")
    private int buildingId;
    @SerializedName("buildName")
    private String buildingName;
    /**
     * Coordinates arrive under positionX and positionY and default to 0.0 when absent, so a
     * building with no position reads as 0,0 unless callers check.
     */
    @SerializedName("positionX")
    private double latitude;
    @SerializedName("positionY")
    private double longitude;

    /**
     * The door, unit and roof counts have no annotation and default to 0. They are the last three
     * values in the Parcel stream.
     */
    private int doors;
    private int units;
    private int roofs;

    public String getSurroundingFacility() {
        return surroundingFacility;
    }

    public void setSurroundingFacility(String surroundingFacility) {
        this.surroundingFacility = surroundingFacility;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getBuildDescribe() {
        return buildDescribe;
    }

    public void setBuildDescribe(String buildDescribe) {
        this.buildDescribe = buildDescribe;
    }

    public String getBuildDeveloper() {
        return buildDeveloper;
    }

    public void setBuildDeveloper(String buildDeveloper) {
        this.buildDeveloper = buildDeveloper;
    }

    public String getBuildRegionId() {
        return buildRegionId;
    }

    public void setBuildRegionId(String buildRegionId) {
        this.buildRegionId = buildRegionId;
    }

    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }

    public String getBusLine() {
        return busLine;
    }

    public void setBusLine(String busLine) {
        this.busLine = busLine;
    }

    public String getCarsCase() {
        return carsCase;
    }

    public void setCarsCase(String carsCase) {
        this.carsCase = carsCase;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCostStandard() {
        return costStandard;
    }

    public void setCostStandard(String costStandard) {
        this.costStandard = costStandard;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getProjectCover() {
        return projectCover;
    }

    public void setProjectCover(String projectCover) {
        this.projectCover = projectCover;
    }

    public String getProjectGreen() {
        return projectGreen;
    }

    public void setProjectGreen(String projectGreen) {
        this.projectGreen = projectGreen;
    }

    public String getProjectSpace() {
        return projectSpace;
    }

    public void setProjectSpace(String projectSpace) {
        this.projectSpace = projectSpace;
    }

    public String getPropertyComp() {
        return propertyComp;
    }

    public void setPropertyComp(String propertyComp) {
        this.propertyComp = propertyComp;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getDoors() {
        return doors;
    }

    public void setDoors(int doors) {
        this.doors = doors;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public int getRoofs() {
        return roofs;
    }

    public void setRoofs(int roofs) {
        this.roofs = roofs;
    }

    @Override
    public int describeContents() {
        // Zero because only strings and numbers are written.
        return 0;
    }

    /**
     * Wire order for the Parcel constructor: address, id, name, latitude, longitude, then sixteen
     * strings, then the door, unit and roof counts. Any change must be made in both places at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so the constructor must call readString, readInt or
        // readDouble with the same primitive type at every position used here.
        dest.writeString(buildingAddress);
        dest.writeInt(buildingId);
        dest.writeString(buildingName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(surroundingFacility);
        dest.writeString(buildArea);
        dest.writeString(buildDescribe);
        dest.writeString(buildDeveloper);
        dest.writeString(buildRegionId);
        dest.writeString(buildUsage);
        dest.writeString(busLine);
        dest.writeString(carsCase);
        dest.writeString(cityId);
        dest.writeString(costStandard);
        dest.writeString(finishDate);
        dest.writeString(projectCover);
        dest.writeString(projectGreen);
        dest.writeString(projectSpace);
        dest.writeString(propertyComp);
        dest.writeString(regionName);
        dest.writeInt(doors);
        dest.writeInt(units);
        dest.writeInt(roofs);
    }

    /**
     * Needed because the only other constructor takes a Parcel. It creates a blank instance for
     * setters to fill.
     */
    public BuildingInfoModel() {
    }

    /**
     * Mirrors writeToParcel value for value. A type mismatch, such as readString where writeInt
     * was used for buildingId, shifts every later field.
     */
    protected BuildingInfoModel(Parcel in) {
        buildingAddress = in.readString();
        buildingId = in.readInt();
        buildingName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        surroundingFacility = in.readString();
        buildArea = in.readString();
        buildDescribe = in.readString();
        buildDeveloper = in.readString();
        buildRegionId = in.readString();
        buildUsage = in.readString();
        busLine = in.readString();
        carsCase = in.readString();
        cityId = in.readString();
        costStandard = in.readString();
        finishDate = in.readString();
        projectCover = in.readString();
        projectGreen = in.readString();
        projectSpace = in.readString();
        propertyComp = in.readString();
        regionName = in.readString();
        doors = in.readInt();
        units = in.readInt();
        roofs = in.readInt();
    }

    /**
     * BuildingBidInfoResultModel's readParcelable call finds this field by name on the loaded
     * class to rebuild the nested building info.
     */
    public static final Creator<BuildingInfoModel> CREATOR = new Creator<BuildingInfoModel>() {
        @Override
        public BuildingInfoModel createFromParcel(Parcel source) {
            return new BuildingInfoModel(source);
        }

        @Override
        public BuildingInfoModel[] newArray(int size) {
            return new BuildingInfoModel[size];
        }
    };
}
