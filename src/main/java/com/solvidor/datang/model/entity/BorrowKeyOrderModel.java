/*
 * Carries an image URL, a ptId and a current deposit value, all stored as strings, through an
 * Android Parcel. writeToParcel and the protected Parcel constructor use the same three-string
 * order, and CREATOR wraps that constructor.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BorrowKeyOrderModel implements Parcelable {
    private String imgUrl;
    private String ptId;
    private String currentDeposite;

    /**
     * This is the only declared constructor, so outside subclasses new instances come from CREATOR
     * reading a Parcel.
     */
    protected BorrowKeyOrderModel(Parcel in) {
        imgUrl = in.readString();
        ptId = in.readString();
        currentDeposite = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay imgUrl, ptId, currentDeposite to match the constructor's reads.
        dest.writeString(imgUrl);
        dest.writeString(ptId);
        dest.writeString(currentDeposite);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BorrowKeyOrderModel> CREATOR = new Creator<BorrowKeyOrderModel>() {
        @Override
        public BorrowKeyOrderModel createFromParcel(Parcel in) {
            return new BorrowKeyOrderModel(in);
        }

        @Override
        public BorrowKeyOrderModel[] newArray(int size) {
            return new BorrowKeyOrderModel[size];
        }
    };

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPtId() {
        return ptId;
    }

    public void setPtId(String ptId) {
        this.ptId = ptId;
    }

    public String getCurrentDeposite() {
        return currentDeposite;
    }

    public void setCurrentDeposite(String currentDeposite) {
        this.currentDeposite = currentDeposite;
    }
}
