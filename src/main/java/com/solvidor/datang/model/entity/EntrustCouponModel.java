/*
 * Holds the coupon part of an entrust record. Two fields are bound to JSON keys through Gson
 * @SerializedName, and two are matched by their field names. Parcelable support lets the object be
 * flattened into a Parcel and rebuilt from it, provided writeToParcel and the Parcel constructor
 * walk the four fields in the same order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @description 委托使用优惠券实体类
 */

public class EntrustCouponModel implements Parcelable {

    @SerializedName(value = "hftQuanDesc")
    private String couponDescribe;

    /**
     * Read from the JSON key hftQuanFlag, and stays false on an instance where it was never set.
     */
    @SerializedName(value = "hftQuanFlag")
    private boolean isHave;

    private String couponExplain;

    private String couponLimit;

    public String getCouponDescribe() {
        return couponDescribe;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public boolean isHave() {
        return isHave;
    }

    public void setHave(boolean have) {
        isHave = have;
    }

    public String getCouponExplain() {
        return couponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    public String getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(String couponLimit) {
        this.couponLimit = couponLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponDescribe);
        // The flag is written as one byte, 1 for true and 0 for false, and the constructor turns
        // any non-zero byte back into true.
        dest.writeByte(this.isHave ? (byte) 1 : (byte) 0);
        dest.writeString(this.couponExplain);
        dest.writeString(this.couponLimit);
    }

    public EntrustCouponModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them (string, byte, string,
     * string), and swapping any two reads would put values into the wrong fields.
     */
    protected EntrustCouponModel(Parcel in) {
        this.couponDescribe = in.readString();
        this.isHave = in.readByte() != 0;
        this.couponExplain = in.readString();
        this.couponLimit = in.readString();
    }

    /**
     * Required by the Parcelable contract, since Android finds this static field by name to
     * rebuild single instances and typed arrays.
     */
    public static final Parcelable.Creator<EntrustCouponModel> CREATOR = new Parcelable.Creator<EntrustCouponModel>() {
        @Override
        public EntrustCouponModel createFromParcel(Parcel source) {
            return new EntrustCouponModel(source);
        }

        @Override
        public EntrustCouponModel[] newArray(int size) {
            return new EntrustCouponModel[size];
        }
    };
}
