/*
 * Carries the customer and order details that a booking-confirmation step submits. Gson fills it
 * from JSON, and it moves between Android components as a Parcelable. Gson fills each annotated
 * field from its main key or from an alternate key. The Parcel constructor and writeToParcel copy
 * all nine fields in one fixed order, so the two must always change together. The nested house
 * list is parceled through the CREATOR of its element type.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 合作审核详情  用于客办确认提交带看信息model
 *
 */
public class ConfimBookCommitModel implements Parcelable {
    private String custName;
    /**
     * Gson accepts either key when reading, but writes only custPhone when serializing.
     */
    @SerializedName(value = "custPhone",alternate = "custCellPhone")
    private String custPhone;
    /**
     * A JSON key named id is also read into orderNo.
     */
    @SerializedName(value = "orderNo",alternate = {"id"})
    private String orderNo;
    @SerializedName(value = "custIdNo",alternate = {"custIdCard"})
    private String custIdNo;
    /**
     * idNoToShow and phoneToShow carry no SerializedName, so Gson matches them by their own field
     * names.
     */
    private String idNoToShow;
    private String phoneToShow;
    @SerializedName(value = "takeBookUrl",alternate = {"takeLookHtmlUrl"})
    private String takeBookUrl;

    private int caseType;

    private List<ConfimBookHouseInfoModel> houseInfoList;

    /**
     * Reads in exactly the order writeToParcel writes; a field moved or added on one side only
     * shifts every later read.
     */
    protected ConfimBookCommitModel(Parcel in) {
        custName = in.readString();
        custPhone = in.readString();
        orderNo = in.readString();
        custIdNo = in.readString();
        idNoToShow = in.readString();
        phoneToShow = in.readString();
        takeBookUrl = in.readString();
        caseType = in.readInt();
        // A list that writeTypedList wrote as null comes back here as null, not as an empty list.
        houseInfoList = in.createTypedArrayList(ConfimBookHouseInfoModel.CREATOR);
    }

    /**
     * The platform uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ConfimBookCommitModel> CREATOR = new Creator<ConfimBookCommitModel>() {
        @Override
        public ConfimBookCommitModel createFromParcel(Parcel in) {
            return new ConfimBookCommitModel(in);
        }

        @Override
        public ConfimBookCommitModel[] newArray(int size) {
            return new ConfimBookCommitModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custName);
        dest.writeString(custPhone);
        dest.writeString(orderNo);
        dest.writeString(custIdNo);
        dest.writeString(idNoToShow);
        dest.writeString(phoneToShow);
        dest.writeString(takeBookUrl);
        dest.writeInt(caseType);
        // Each element is flattened through its own writeToParcel, so the element type must stay
        // Parcelable.
        dest.writeTypedList(houseInfoList);
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCustIdNo() {
        return custIdNo;
    }

    public void setCustIdNo(String custIdNo) {
        this.custIdNo = custIdNo;
    }

    public String getPhoneToShow() {
        return phoneToShow;
    }

    public void setPhoneToShow(String phoneToShow) {
        this.phoneToShow = phoneToShow;
    }

    public List<ConfimBookHouseInfoModel> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<ConfimBookHouseInfoModel> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    public String getIdNoToShow() {
        return idNoToShow;
    }

    public void setIdNoToShow(String idNoToShow) {
        this.idNoToShow = idNoToShow;
    }

    public String getTakeBookUrl() {
        return takeBookUrl;
    }

    public void setTakeBookUrl(String takeBookUrl) {
        this.takeBookUrl = takeBookUrl;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
