/*
 * Carries a building's latest dynamic entry (new-entry count, description, photo address, creation
 * time and title) and implements Parcelable so it can be passed through an Android Parcel.
 * writeToParcel writes the five fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR calls that constructor to rebuild the object.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildDynamicModel implements Parcelable {
    /**
     * 新动态数量
     */
    private int newDynamicCount;

    /**
     * 最新动态描述
     */
    private String dynamicDesc;

    /**
     * 最新动态图片
     */
    private String photoUrl;

    /**
     * 创建时间
     */
    private String creationTime;

    /**
     * 动态标题
     */
    private String dynamicTitle;

    public int getNewDynamicCount() {
        return newDynamicCount;
    }

    public void setNewDynamicCount(int newDynamicCount) {
        this.newDynamicCount = newDynamicCount;
    }

    public String getDynamicDesc() {
        return dynamicDesc;
    }

    public void setDynamicDesc(String dynamicDesc) {
        this.dynamicDesc = dynamicDesc;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    /**
     * Returns 0 because no field is a file descriptor needing special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, one int and then four strings, must match the reads in the Parcel
        // constructor exactly. Swapping two writeString calls would not fail; it would silently
        // put, say, the title into creationTime.
        dest.writeInt(this.newDynamicCount);
        dest.writeString(this.dynamicDesc);
        dest.writeString(this.photoUrl);
        dest.writeString(this.creationTime);
        dest.writeString(this.dynamicTitle);
    }

    /**
     * Leaves the count at 0 and all strings null so the fields can be filled through the setters.
     */
    public BuildDynamicModel() {
    }

    protected BuildDynamicModel(Parcel in) {
        this.newDynamicCount = in.readInt();
        this.dynamicDesc = in.readString();
        this.photoUrl = in.readString();
        this.creationTime = in.readString();
        this.dynamicTitle = in.readString();
    }

    public static final Parcelable.Creator<BuildDynamicModel> CREATOR = new Parcelable.Creator<BuildDynamicModel>() {
        @Override
        public BuildDynamicModel createFromParcel(Parcel source) {
            return new BuildDynamicModel(source);
        }

        @Override
        public BuildDynamicModel[] newArray(int size) {
            return new BuildDynamicModel[size];
        }
    };
}
