/*
 * Parcelable record of one shareable photo: an md5Key string, a picture URL and an int selectType.
 * It can be built empty through the public constructor or rebuilt from a Parcel through CREATOR.
 * Both parcel methods handle the fields in the order md5Key, picUrl, selectType.
 */
package com.solvidor.datang.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SharePhotoModel implements Parcelable {
    private String md5Key;
    private String picUrl;
    /**
     * Primitive int, so it is 0 until set or read from a parcel.
     */
    private int selectType;

    /**
     * Reads in the order writeToParcel writes; adding a field means adding it at the same position
     * in both methods.
     */
    protected SharePhotoModel(Parcel in) {
        md5Key = in.readString();
        picUrl = in.readString();
        selectType = in.readInt();
    }

    /**
     * Leaves both strings null and selectType 0.
     */
    public SharePhotoModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(md5Key);
        dest.writeString(picUrl);
        dest.writeInt(selectType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild SharePhotoModel objects, and arrays of them, from a Parcel.
     */
    public static final Creator<SharePhotoModel> CREATOR = new Creator<SharePhotoModel>() {
        @Override
        public SharePhotoModel createFromParcel(Parcel in) {
            return new SharePhotoModel(in);
        }

        @Override
        public SharePhotoModel[] newArray(int size) {
            return new SharePhotoModel[size];
        }
    };

    public String getMd5Key() {
        return md5Key;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
