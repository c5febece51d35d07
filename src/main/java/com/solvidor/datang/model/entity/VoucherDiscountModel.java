/*
 * Holds one coupon or discount record and passes it between Android components as a Parcelable.
 * The record has a case type, a coupon amount, a department, a user name and photo, a validity
 * status, a WeChat description, nickname and photo, and a discount type. The Parcel constructor
 * and writeToParcel must agree on field order, and the platform rebuilds an instance through
 * CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VoucherDiscountModel implements Parcelable {

    private int caseType;
    /**
     * Kept as text, so this class never parses or rounds the amount.
     */
    private String couponMoney;
    private String deptName;
    private String receiveCouponId;
    private String userName;
    private String userPhoto;
    private String validStatus;
    private String wxDesc;
    private String wxNickName;
    private String wxPhoto;
    /**
     * Held as a String, so the 1 and 2 codes in its note must be compared as strings such as "1",
     * not as ints.
     */
    private String discountType;//1赠送电子券  2 赠送房源优惠

    /**
     * This protected constructor is the only one declared, so the class has no no-arg constructor,
     * and code in this file creates instances only through CREATOR. It reads caseType as an int,
     * then ten strings in the order writeToParcel wrote them.
     */
    protected VoucherDiscountModel(Parcel in) {
        caseType = in.readInt();
      couponMoney = in.readString();
      deptName = in.readString();
      receiveCouponId = in.readString();
      userName = in.readString();
      userPhoto = in.readString();
      validStatus = in.readString();
      wxDesc = in.readString();
      wxNickName = in.readString();
      wxPhoto = in.readString();
      discountType  = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // caseType goes first as an int, followed by the ten strings. Moving any line here without
        // the same change in the Parcel constructor would shift every later field.
        dest.writeInt(caseType);
        dest.writeString(couponMoney);
        dest.writeString(deptName);
        dest.writeString(receiveCouponId);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeString(validStatus);
        dest.writeString(wxDesc);
        dest.writeString(wxNickName);
        dest.writeString(wxPhoto);
        dest.writeString(discountType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoucherDiscountModel> CREATOR = new Creator<VoucherDiscountModel>() {
        @Override
        public VoucherDiscountModel createFromParcel(Parcel in) {
            return new VoucherDiscountModel(in);
        }

        @Override
        public VoucherDiscountModel[] newArray(int size) {
            return new VoucherDiscountModel[size];
        }
    };

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getReceiveCouponId() {
        return receiveCouponId;
    }

    public void setReceiveCouponId(String receiveCouponId) {
        this.receiveCouponId = receiveCouponId;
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

    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public String getWxDesc() {
        return wxDesc;
    }

    public void setWxDesc(String wxDesc) {
        this.wxDesc = wxDesc;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getWxPhoto() {
        return wxPhoto;
    }

    public void setWxPhoto(String wxPhoto) {
        this.wxPhoto = wxPhoto;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }
}
