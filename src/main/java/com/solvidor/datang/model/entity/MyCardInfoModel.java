/*
 * Bundles a tagline, a selected id and url, a photo type, a custom photo url and a list of detail
 * models into one Parcelable object. The Parcel constructor reads the five Strings and then the
 * typed list, in the same order writeToParcel writes them. Getters and setters expose each value
 * directly.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyCardInfoModel implements Parcelable {

    private String tagline;
    private String selectedId;
    private String selectedUrl;
    private String photoType;
    private String customzePhotoUrl;
    /**
     * The list elements are written and rebuilt through MyCardInfoDetailModel's own parcel methods
     * and its CREATOR.
     */
    private ArrayList<MyCardInfoDetailModel> photoList;

    public MyCardInfoModel() {
    }

    /**
     * The read order must match writeToParcel: the five Strings first, then the list.
     */
    protected MyCardInfoModel(Parcel in) {
        tagline = in.readString();
        selectedId = in.readString();
        selectedUrl = in.readString();
        photoType = in.readString();
        customzePhotoUrl = in.readString();
        // When null was written for the list, createTypedArrayList returns null rather than an
        // empty list, so callers must check for null.
        photoList = in.createTypedArrayList(MyCardInfoDetailModel.CREATOR);
    }

    public static final Creator<MyCardInfoModel> CREATOR = new Creator<MyCardInfoModel>() {
        @Override
        public MyCardInfoModel createFromParcel(Parcel in) {
            return new MyCardInfoModel(in);
        }

        @Override
        public MyCardInfoModel[] newArray(int size) {
            return new MyCardInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagline);
        dest.writeString(selectedId);
        dest.writeString(selectedUrl);
        dest.writeString(photoType);
        dest.writeString(customzePhotoUrl);
        // writeTypedList records a null list as a length of -1, which the reading side turns back
        // into null.
        dest.writeTypedList(photoList);
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getCustomzePhotoUrl() {
        return customzePhotoUrl;
    }

    public void setCustomzePhotoUrl(String customzePhotoUrl) {
        this.customzePhotoUrl = customzePhotoUrl;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this model.
     */
    public ArrayList<MyCardInfoDetailModel> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<MyCardInfoDetailModel> photoList) {
        this.photoList = photoList;
    }

}
