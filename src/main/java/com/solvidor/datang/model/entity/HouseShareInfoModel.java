/*
 * Holds a share-right flag, a self flag and two right description texts, one for self and one for
 * others. It carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order. If that order differs, the bytes and
 * strings are read into the wrong fields.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseShareInfoModel implements Parcelable {

    private boolean userRight;
    private String otherUserRightDesc;
    private String selfUserRightDesc;
    private boolean isSelf;

    public boolean isUserRight() {
        return userRight;
    }

    public void setUserRight(boolean userRight) {
        this.userRight = userRight;
    }

    public String getOtherUserRightDesc() {
        return otherUserRightDesc;
    }

    public void setOtherUserRightDesc(String otherUserRightDesc) {
        this.otherUserRightDesc = otherUserRightDesc;
    }

    public String getSelfUserRightDesc() {
        return selfUserRightDesc;
    }

    public void setSelfUserRightDesc(String selfUserRightDesc) {
        this.selfUserRightDesc = selfUserRightDesc;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag goes out as one byte: true as 1, false as 0.
        dest.writeByte(this.userRight ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherUserRightDesc);
        dest.writeString(this.selfUserRightDesc);
        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
    }

    public HouseShareInfoModel() {
    }

    protected HouseShareInfoModel(Parcel in) {
        // Any nonzero byte reads back as true; a flag written as 1 gives 1 != 0, so true, and 0
        // gives false.
        this.userRight = in.readByte() != 0;
        this.otherUserRightDesc = in.readString();
        this.selfUserRightDesc = in.readString();
        this.isSelf = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HouseShareInfoModel> CREATOR = new Parcelable.Creator<HouseShareInfoModel>() {
        @Override
        public HouseShareInfoModel createFromParcel(Parcel source) {
            return new HouseShareInfoModel(source);
        }

        @Override
        public HouseShareInfoModel[] newArray(int size) {
            return new HouseShareInfoModel[size];
        }
    };
}
