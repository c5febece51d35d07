/*
 * A flat record of string fields about a deal, its house and its contract signing. It can be
 * filled through setters or passed through a Parcel. Every field is kept as a String as received,
 * so any numeric or date handling is left to the caller. The Parcel constructor and writeToParcel
 * handle the fields in the same fixed order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WarrentInfoModel implements Parcelable {
    /**
     * All twelve fields are plain Strings that may be null; Parcel.writeString and readString
     * carry null through unchanged.
     */
    private String buildName;
    private String contractNo;
    private String dealHouseId;
    private String dealId;
    private String dealUserName;
    private String houseArea;
    private String houseRoom;
    private String houseTotalPrice;
    private String modelName;
    private String runstepName;
    private String signDate;
    private String signUserName;


    /**
     * Leaves all fields null so an instance can be built empty and filled through setters; Gson
     * can also use it when deserializing.
     */
    public WarrentInfoModel() {

    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getDealHouseId() {
        return dealHouseId;
    }

    public void setDealHouseId(String dealHouseId) {
        this.dealHouseId = dealHouseId;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getRunstepName() {
        return runstepName;
    }

    public void setRunstepName(String runstepName) {
        this.runstepName = runstepName;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    /**
     * Looked up by Android and by WarrentInfoListModel when rebuilding elements from a parcel.
     */
    public static final Creator<WarrentInfoModel> CREATOR = new Creator<WarrentInfoModel>() {
        @Override
        public WarrentInfoModel createFromParcel(Parcel in) {
            return new WarrentInfoModel(in);
        }

        @Override
        public WarrentInfoModel[] newArray(int size) {
            return new WarrentInfoModel[size];
        }
    };

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them. Adding a field
     * means putting a read here and a write there at the same position, or later fields shift.
     */
    protected WarrentInfoModel(Parcel in) {
        this.buildName = in.readString();
        this.contractNo = in.readString();
        this.dealHouseId = in.readString();
        this.dealId = in.readString();
        this.dealUserName = in.readString();
        this.houseArea = in.readString();
        this.houseRoom = in.readString();
        this.houseTotalPrice = in.readString();
        this.modelName = in.readString();
        this.runstepName = in.readString();
        this.signDate = in.readString();
        this.signUserName = in.readString();
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor line for line.
        dest.writeString(this.buildName);
        dest.writeString(this.contractNo);
        dest.writeString(this.dealHouseId);
        dest.writeString(this.dealId);
        dest.writeString(this.dealUserName);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseRoom);
        dest.writeString(this.houseTotalPrice);
        dest.writeString(this.modelName);
        dest.writeString(this.runstepName);
        dest.writeString(this.signDate);
        dest.writeString(this.signUserName);
    }
}
