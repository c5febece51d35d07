/*
 * Describes one photo of a building: its building, city and photo ids, a photo address and a type
 * string. BuildingBidInfoResultModel keeps a list of these and parcels them through CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildingPhotoModel implements Parcelable {
    private int buildId;
    private int cityId;
    private String photoAddr;
    private int photoId;
    private String photoType;

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints and two strings are interleaved, so the constructor must read int, int,
        // string, int, string in this same order.
        dest.writeInt(buildId);
        dest.writeInt(cityId);
        dest.writeString(photoAddr);
        dest.writeInt(photoId);
        dest.writeString(photoType);
    }

    protected BuildingPhotoModel(Parcel in) {
        buildId = in.readInt();
        cityId = in.readInt();
        photoAddr = in.readString();
        photoId = in.readInt();
        photoType = in.readString();
    }

    /**
     * Consumed by createTypedArrayList in BuildingBidInfoResultModel to rebuild the photo list.
     */
    public static final Creator<BuildingPhotoModel> CREATOR = new Creator<BuildingPhotoModel>() {
        @Override
        public BuildingPhotoModel createFromParcel(Parcel in) {
            return new BuildingPhotoModel(in);
        }

        @Override
        public BuildingPhotoModel[] newArray(int size) {
            return new BuildingPhotoModel[size];
        }
    };
}
