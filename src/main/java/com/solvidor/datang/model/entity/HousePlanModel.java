/*
 * Models a floor plan picture: name, photo id, city, spec name, source area, and full-size and
 * thumbnail Uris. Gson maps the JSON keys picId, pics, planCity and smallPics onto differently
 * named fields. writeToParcel and the Parcel constructor move the same seven fields across Android
 * components and must keep one order. Only the Parcel constructor is declared, so there is no
 * public way to build an empty instance.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HousePlanModel implements Parcelable {

    private String name;
    @SerializedName("picId")
    private String photoId;
    @SerializedName("pics")
    private Uri photoAddress;
    @SerializedName("planCity")
    private String cityName;
    @SerializedName("smallPics")
    private Uri thumbnailPhotoAddress;
    private String specName;
    private double srcArea;

    /**
     * Reads in the exact order of writeToParcel; the Uri class loader lets readParcelable rebuild
     * the Uri objects.
     */
    protected HousePlanModel(Parcel in) {
        name = in.readString();
        photoId = in.readString();
        photoAddress = in.readParcelable(Uri.class.getClassLoader());
        cityName = in.readString();
        thumbnailPhotoAddress = in.readParcelable(Uri.class.getClassLoader());
        specName = in.readString();
        // Read as a raw double and last, matching the final writeDouble.
        srcArea = in.readDouble();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public Uri getPhotoAddress() {
        return photoAddress;
    }

    public void setPhotoAddress(Uri photoAddress) {
        this.photoAddress = photoAddress;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Uri getThumbnailPhotoAddress() {
        return thumbnailPhotoAddress;
    }

    public void setThumbnailPhotoAddress(Uri thumbnailPhotoAddress) {
        this.thumbnailPhotoAddress = thumbnailPhotoAddress;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public double getSrcArea() {
        return srcArea;
    }

    public void setSrcArea(double srcArea) {
        this.srcArea = srcArea;
    }

    public static final Creator<HousePlanModel> CREATOR = new Creator<HousePlanModel>() {
        @Override
        public HousePlanModel createFromParcel(Parcel in) {
            return new HousePlanModel(in);
        }

        @Override
        public HousePlanModel[] newArray(int size) {
            return new HousePlanModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(photoId);
        // writeParcelable accepts a null Uri and records it, so the matching readParcelable
        // returns null.
        dest.writeParcelable(photoAddress, flags);
        dest.writeString(cityName);
        dest.writeParcelable(thumbnailPhotoAddress, flags);
        dest.writeString(specName);
        dest.writeDouble(srcArea);
    }
}
