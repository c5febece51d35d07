/*
 * Holds one bid entry, a list of entered entries, a user account and three extension flags, and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the six fields in one fixed order: bidInfo, enteredList, userAccountModel, the two
 * booleans, then vipCoefficient. CREATOR calls that constructor, so a new field must be added at
 * the same position on both sides, or every later read shifts.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewDishConsultantInforModel implements Parcelable {

    /**
     * bidInfo : {"bidId":1,"bidPrice":3,"bidRank":3,"enterpriseId":4,"inviteNum":23,"paymentStatus":"bidInfo test1"}
     * enteredList : [{"bidId":"dddddddddddddddddddddddddd","bidPrice":"23th","bidRank":"bidInfo test1","enterpriseId":"","inviteNum":"bidInfo test1","paymentStatus":"bidInfo test1"}]
     */

    private EnteredConsultantModel bidInfo;
    private List<EnteredConsultantModel> enteredList;
    private UserAccountModel userAccountModel;
    /**
     * Package-private, unlike the other fields. Its accessors are isAuthentication and
     * setAuthentication, and it crosses the parcel as a single byte.
     */
    boolean isAuthentication;
    /**
     * 是否开通过VIP 拓展字段
     */
    private  boolean isVip;
    /**
     * 用户的VIP等级系数 拓展字段
     */
    private  float vipCoefficient;

    public EnteredConsultantModel getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(EnteredConsultantModel bidInfo) {
        this.bidInfo = bidInfo;
    }

    public List<EnteredConsultantModel> getEnteredList() {
        return enteredList;
    }

    public void setEnteredList(List<EnteredConsultantModel> enteredList) {
        this.enteredList = enteredList;
    }

    public UserAccountModel getUserAccountModel() {
        return userAccountModel;
    }

    public void setUserAccountModel(UserAccountModel userAccountModel) {
        this.userAccountModel = userAccountModel;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public float getVipCoefficient() {
        return vipCoefficient;
    }

    public void setVipCoefficient(float vipCoefficient) {
        this.vipCoefficient = vipCoefficient;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bidInfo, flags);
        dest.writeList(this.enteredList);
        dest.writeParcelable(this.userAccountModel, flags);
        // Each boolean is written as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.isAuthentication ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.vipCoefficient);
    }

    public NewDishConsultantInforModel() {
    }

    protected NewDishConsultantInforModel(Parcel in) {
        // Each nested read passes the class loader of its model type so the parcel can instantiate
        // that class.
        this.bidInfo = in.readParcelable(EnteredConsultantModel.class.getClassLoader());
        // readList appends into a list it is given, so a fresh ArrayList is created first. After
        // unparcelling, the field is therefore an ArrayList, whatever List type was written.
        this.enteredList = new ArrayList<EnteredConsultantModel>();
        in.readList(this.enteredList, EnteredConsultantModel.class.getClassLoader());
        this.userAccountModel = in.readParcelable(UserAccountModel.class.getClassLoader());
        this.isAuthentication = in.readByte() != 0;
        this.isVip = in.readByte() != 0;
        this.vipCoefficient = in.readFloat();
    }

    public static final Parcelable.Creator<NewDishConsultantInforModel> CREATOR = new Parcelable.Creator<NewDishConsultantInforModel>() {
        @Override
        public NewDishConsultantInforModel createFromParcel(Parcel source) {
            return new NewDishConsultantInforModel(source);
        }

        @Override
        public NewDishConsultantInforModel[] newArray(int size) {
            return new NewDishConsultantInforModel[size];
        }
    };
}
