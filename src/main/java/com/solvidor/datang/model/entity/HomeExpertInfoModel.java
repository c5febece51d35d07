/*
 * Carries one building shown in the home building list and lets it pass between Android components
 * through Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, which is not the declaration order, and CREATOR connects the two when Android
 * rebuilds the object. Two getter/setter pairs share the one isBidding field, and the build type
 * accessors use the field aNewBuildType.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优选楼盘
 */

public class HomeExpertInfoModel implements Parcelable {

    private String buildId;
    private String buildName;
    private boolean isBidding;
    private String archiveId;
    private String endTime;
    private String userName;
    private String userPhoto;
    private double positionX;
    private double positionY;
    private String aNewBuildType;


    /**
     * Reads in exactly the order writeToParcel writes: archiveId, buildId, buildName, endTime, the
     * bidding byte, userName, userPhoto, both doubles, then aNewBuildType. A new field must go at
     * the same point in both methods, or every later value is read from the wrong offset.
     */
    protected HomeExpertInfoModel(Parcel in) {
        archiveId = in.readString();
        buildId = in.readString();
        buildName = in.readString();
        endTime = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel stores for the
        // flag.
        isBidding = in.readByte() != 0;
        userName = in.readString();
        userPhoto = in.readString();
        positionX = in.readDouble();
        positionY = in.readDouble();
        aNewBuildType = in.readString();
    }


    /**
     * Strings stay null and both positions stay 0.0 until setters fill them.
     */
    public HomeExpertInfoModel() {

    }

    public static final Creator<HomeExpertInfoModel> CREATOR = new Creator<HomeExpertInfoModel>() {
        @Override
        public HomeExpertInfoModel createFromParcel(Parcel in) {
            return new HomeExpertInfoModel(in);
        }

        @Override
        public HomeExpertInfoModel[] newArray(int size) {
            return new HomeExpertInfoModel[size];
        }
    };

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    /**
     * Uses the same field as isBidding() and setBidding below, so either pair reads or changes one
     * value.
     */
    public boolean getIsBidding() {
        return isBidding;
    }

    public void setIsBidding(boolean isBidding) {
        this.isBidding = isBidding;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isBidding() {
        return isBidding;
    }

    public void setBidding(boolean bidding) {
        isBidding = bidding;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public double getPositionX() {
        return positionX;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    public String getBuildType() {
        return aNewBuildType;
    }

    public void setBuildType(String buildType) {
        this.aNewBuildType = buildType;
    }

    /**
     * Returns 0 because only strings, one byte and doubles are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(archiveId);
        dest.writeString(buildId);
        dest.writeString(buildName);
        dest.writeString(endTime);
        dest.writeByte((byte) (isBidding ? 1 : 0));
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeDouble(positionX);
        dest.writeDouble(positionY);
        dest.writeString(aNewBuildType);
    }
}
