/*
 * Carries a flat set of broker entrust settings: eighteen strings and one boolean. None of the
 * fields carries @SerializedName, so Gson fills each from the JSON key that matches its field
 * name. Instances travel between Android components as a Parcelable. writeToParcel emits the
 * values in a fixed sequence, and the Parcel constructor reads them back in that same sequence.
 * EntrustSettingModel holds one of these under the JSON key "brokerSettingsInfo".
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EntrustSetting implements Parcelable {
    public static final Creator<EntrustSetting> CREATOR = new Creator<EntrustSetting>() {
        @Override
        public EntrustSetting createFromParcel(Parcel in) {
            return new EntrustSetting(in);
        }

        @Override
        public EntrustSetting[] newArray(int size) {
            return new EntrustSetting[size];
        }
    };
    /**
     * Ratios, counts and limits are all kept as the strings received. Nothing here parses or
     * checks them, so callers must convert them and handle null or non-numeric text.
     */
    private String buyBrokerageRatio;
    private String buyRequirementNotify;
    private String feeRobEntrustNum;
    private String rentBrokerage;
    private String rentBrokerageSet;
    private String rentRequirementNotify;
    private String saleBrokerageRatioSet;
    private String serviceReg;
    private String serviceZone;
    private String serviceZoneIds;
    private String userGuide;
    private String isSetBrokerAge;
    private String indexAliRentDesc;
    private String aliRentHouseDesc;
    /**
     * This is the only non-string field, and Gson maps it from a JSON key spelled exactly
     * "isShowCommissionset". A missing key leaves it false.
     */
    private boolean isShowCommissionset;
    /**
     * Each min and max pair is two independent strings, and no code here keeps the min at or below
     * the max.
     */
    private String leaseBrokerageMax;
    private String leaseBrokerageMin;
    private String saleBrokerageRatioMax;
    private String saleBrokerageRatioMin;

    /**
     * Reads eighteen strings and one byte in the same order writeToParcel writes them. A new field
     * must be inserted at the same position in both methods, or every value after it is read into
     * the wrong field.
     */
    protected EntrustSetting(Parcel in) {
        buyBrokerageRatio = in.readString();
        buyRequirementNotify = in.readString();
        feeRobEntrustNum = in.readString();
        rentBrokerage = in.readString();
        rentBrokerageSet = in.readString();
        rentRequirementNotify = in.readString();
        saleBrokerageRatioSet = in.readString();
        serviceReg = in.readString();
        serviceZone = in.readString();
        serviceZoneIds = in.readString();
        userGuide = in.readString();
        isSetBrokerAge = in.readString();
        indexAliRentDesc = in.readString();
        aliRentHouseDesc = in.readString();
        // The boolean travels as a single byte, and any non-zero byte reads as true, which matches
        // the 1 or 0 written in writeToParcel.
        isShowCommissionset = in.readByte() != 0;
        leaseBrokerageMax = in.readString();
        leaseBrokerageMin = in.readString();
        saleBrokerageRatioMax = in.readString();
        saleBrokerageRatioMin = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so settings absent
        // from the JSON stay null after a round trip.
        dest.writeString(buyBrokerageRatio);
        dest.writeString(buyRequirementNotify);
        dest.writeString(feeRobEntrustNum);
        dest.writeString(rentBrokerage);
        dest.writeString(rentBrokerageSet);
        dest.writeString(rentRequirementNotify);
        dest.writeString(saleBrokerageRatioSet);
        dest.writeString(serviceReg);
        dest.writeString(serviceZone);
        dest.writeString(serviceZoneIds);
        dest.writeString(userGuide);
        dest.writeString(isSetBrokerAge);
        dest.writeString(indexAliRentDesc);
        dest.writeString(aliRentHouseDesc);
        // Writes 1 for true and 0 for false. It must stay between aliRentHouseDesc and
        // leaseBrokerageMax to line up with the byte read in the constructor.
        dest.writeByte((byte) (isShowCommissionset ? 1 : 0));
        dest.writeString(leaseBrokerageMax);
        dest.writeString(leaseBrokerageMin);
        dest.writeString(saleBrokerageRatioMax);
        dest.writeString(saleBrokerageRatioMin);
    }

    /**
     * Each accessor returns or replaces its field as is, with no conversion or null check.
     */
    public String getBuyBrokerageRatio() {
        return buyBrokerageRatio;
    }

    public void setBuyBrokerageRatio(String buyBrokerageRatio) {
        this.buyBrokerageRatio = buyBrokerageRatio;
    }

    public String getBuyRequirementNotify() {
        return buyRequirementNotify;
    }

    public void setBuyRequirementNotify(String buyRequirementNotify) {
        this.buyRequirementNotify = buyRequirementNotify;
    }

    public String getFeeRobEntrustNum() {
        return feeRobEntrustNum;
    }

    public void setFeeRobEntrustNum(String feeRobEntrustNum) {
        this.feeRobEntrustNum = feeRobEntrustNum;
    }

    public String getRentBrokerage() {
        return rentBrokerage;
    }

    public void setRentBrokerage(String rentBrokerage) {
        this.rentBrokerage = rentBrokerage;
    }

    public String getRentBrokerageSet() {
        return rentBrokerageSet;
    }

    public void setRentBrokerageSet(String rentBrokerageSet) {
        this.rentBrokerageSet = rentBrokerageSet;
    }

    public String getRentRequirementNotify() {
        return rentRequirementNotify;
    }

    public void setRentRequirementNotify(String rentRequirementNotify) {
        this.rentRequirementNotify = rentRequirementNotify;
    }

    public String getSaleBrokerageRatioSet() {
        return saleBrokerageRatioSet;
    }

    public void setSaleBrokerageRatioSet(String saleBrokerageRatioSet) {
        this.saleBrokerageRatioSet = saleBrokerageRatioSet;
    }

    public String getServiceReg() {
        return serviceReg;
    }

    public void setServiceReg(String serviceReg) {
        this.serviceReg = serviceReg;
    }

    public String getServiceZone() {
        return serviceZone;
    }

    public void setServiceZone(String serviceZone) {
        this.serviceZone = serviceZone;
    }

    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getUserGuide() {
        return userGuide;
    }

    public void setUserGuide(String userGuide) {
        this.userGuide = userGuide;
    }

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
     * The accessor pair drops the field's is prefix on the setter. isShowCommissionset() reads the
     * field and setShowCommissionset(...) writes that same field.
     */
    public boolean isShowCommissionset() {
        return isShowCommissionset;
    }

    public void setShowCommissionset(boolean showCommissionset) {
        isShowCommissionset = showCommissionset;
    }

    public String getLeaseBrokerageMax() {
        return leaseBrokerageMax;
    }

    public void setLeaseBrokerageMax(String leaseBrokerageMax) {
        this.leaseBrokerageMax = leaseBrokerageMax;
    }

    public String getLeaseBrokerageMin() {
        return leaseBrokerageMin;
    }

    public void setLeaseBrokerageMin(String leaseBrokerageMin) {
        this.leaseBrokerageMin = leaseBrokerageMin;
    }

    public String getSaleBrokerageRatioMax() {
        return saleBrokerageRatioMax;
    }

    public void setSaleBrokerageRatioMax(String saleBrokerageRatioMax) {
        this.saleBrokerageRatioMax = saleBrokerageRatioMax;
    }

    public String getSaleBrokerageRatioMin() {
        return saleBrokerageRatioMin;
    }

    public void setSaleBrokerageRatioMin(String saleBrokerageRatioMin) {
        this.saleBrokerageRatioMin = saleBrokerageRatioMin;
    }
}
