/*
 * Holds broker settings and display texts as ten strings and one boolean, and implements
 * Parcelable so Android can rebuild the object elsewhere. The Parcel constructor and writeToParcel
 * handle these eleven values in one fixed order, which differs from the order the fields are
 * declared. Any change must be made to both methods in step.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BrokerSettingModel implements Parcelable {
    /*是否设置能力值 0 没有设置 1 已经设置*/
    private String isSetBrokerAge;
    /*买房经纪人赚钱我最多*/
    private String buyBrokerMoney;
    /*租房经纪人赚钱我最多*/
    private String rentBrokerMoney;
    /*是否第一次显示*/
    private String firstShow;

    /*赚到说说*/
    private String userRightBanner;

    private String userRightDesc;

    /**
     * The field initializer runs before the Parcel constructor body, and that body then overwrites
     * this default with whatever was written, null included.
     */
    private String rentBrokerageSet = "25";

    /**
     * Kept as a string, not a number. The Parcel constructor overwrites it in the same way as
     * rentBrokerageSet.
     */
    private String saleBrokerageRatioSet = "0.02";

    private String indexAliRentDesc;

    private String aliRentHouseDesc;
    /**
     * 能力值 是否显示
     */
    private boolean isShowCommissionset;


    /**
     * Reads in the writeToParcel order (buyBrokerMoney, firstShow, rentBrokerMoney, and so on,
     * with isSetBrokerAge near the end), not the declaration order. The boolean comes back from
     * one byte: a written 1 gives 1 != 0, which is true, and a written 0 gives false.
     */
    protected BrokerSettingModel(Parcel in) {
        buyBrokerMoney = in.readString();
        firstShow = in.readString();
        rentBrokerMoney = in.readString();
        userRightBanner = in.readString();
        userRightDesc = in.readString();
        rentBrokerageSet = in.readString();
        saleBrokerageRatioSet = in.readString();
        isSetBrokerAge = in.readString();
        indexAliRentDesc = in.readString();
        aliRentHouseDesc = in.readString();
        isShowCommissionset = in.readByte() != 0;
    }

    /**
     * Android uses createFromParcel to unpack an instance; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<BrokerSettingModel> CREATOR = new Creator<BrokerSettingModel>() {
        @Override
        public BrokerSettingModel createFromParcel(Parcel in) {
            return new BrokerSettingModel(in);
        }

        @Override
        public BrokerSettingModel[] newArray(int size) {
            return new BrokerSettingModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The boolean goes out as a single byte, 1 or 0, because the constructor decodes it by
     * comparing with 0. The byte must stay last, as it is read last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buyBrokerMoney);
        dest.writeString(firstShow);
        dest.writeString(rentBrokerMoney);
        dest.writeString(userRightBanner);
        dest.writeString(userRightDesc);
        dest.writeString(rentBrokerageSet);
        dest.writeString(saleBrokerageRatioSet);
        dest.writeString(isSetBrokerAge);
        dest.writeString(indexAliRentDesc);
        dest.writeString(aliRentHouseDesc);
        dest.writeByte((byte) (this.isShowCommissionset ? 1 : 0));
    }

    public String getBuyBrokerMoney() {
        return buyBrokerMoney;
    }

    public void setBuyBrokerMoney(String buyBrokerMoney) {
        this.buyBrokerMoney = buyBrokerMoney;
    }

    public String getFirstShow() {
        return firstShow;
    }

    public void setFirstShow(String firstShow) {
        this.firstShow = firstShow;
    }

    public String getRentBrokerMoney() {
        return rentBrokerMoney;
    }

    public void setRentBrokerMoney(String rentBrokerMoney) {
        this.rentBrokerMoney = rentBrokerMoney;
    }

    public String getUserRightBanner() {
        return userRightBanner;
    }

    public void setUserRightBanner(String userRightBanner) {
        this.userRightBanner = userRightBanner;
    }

    public String getUserRightDesc() {
        return userRightDesc;
    }

    public void setUserRightDesc(String userRightDesc) {
        this.userRightDesc = userRightDesc;
    }

    public String getRentBrokerageSet() {
        return rentBrokerageSet;
    }

    public void setRentBrokerageSet(String rentBrokerageSet) {
        this.rentBrokerageSet = rentBrokerageSet;
    }

    public String getSaleBrokerageRatioSet() {
        return saleBrokerageRatioSet;
    }

    public void setSaleBrokerageRatioSet(String saleBrokerageRatioSet) {
        this.saleBrokerageRatioSet = saleBrokerageRatioSet;
    }

    /**
     * Per the field comment this 0/1 flag is a string, so callers compare text such as "1" rather
     * than a number, and it is null when never set.
     */
    public String getIsSetBrokerAge() {
        return isSetBrokerAge;
    }

    public void setIsSetBrokerAge(String isSetBrokerAge) {
        this.isSetBrokerAge = isSetBrokerAge;
    }

    public String getIndexAliRentDesc() {
        return indexAliRentDesc;
    }

    public void setIndexAliRentDesc(String indexAliRentDesc) {
        this.indexAliRentDesc = indexAliRentDesc;
    }

    public String getAliRentHouseDesc() {
        return aliRentHouseDesc;
    }

    public void setAliRentHouseDesc(String aliRentHouseDesc) {
        this.aliRentHouseDesc = aliRentHouseDesc;
    }

    /**
     * Returns false until it is set, since a boolean field starts as false.
     */
    public boolean isShowCommissionset() {
        return isShowCommissionset;
    }

    public void setShowCommissionset(boolean showCommissionset) {
        isShowCommissionset = showCommissionset;
    }
}
