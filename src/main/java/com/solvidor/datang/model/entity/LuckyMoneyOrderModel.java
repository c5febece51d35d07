/*
 * Describes a lucky-money order as nine strings: money type, description, count, amount, payment
 * source, trade number, group id, customer id and receive source. The @SerializedName annotations
 * fix the JSON keys Gson uses, so the Java field names can differ from the wire names. It is also
 * Parcelable, writing and reading the nine strings in one fixed order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyOrderModel implements Parcelable {

    @SerializedName("moneyType")
    private String moneyType;
    /**
     * The Java field is named description, but the JSON key stays moneyDesc. Renaming the field
     * leaves the JSON format unchanged, while editing this annotation changes it.
     */
    @SerializedName("moneyDesc")
    private String description;
    @SerializedName("totalNumber")
    private String totalNumber;
    @SerializedName("totalMoney")
    private String totalMoney;
    @SerializedName("paySource")
    private String paySource;
    @SerializedName("tradeNo")
    private String tradeNo;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("toCustomerId")
    private String toCustomerId;
    @SerializedName("receiveSource")
    private String receiveSource;

    /**
     * Empty constructor for building an order field by field through the setters.
     */
    public LuckyMoneyOrderModel() {
    }

    /**
     * Reads the nine strings in the exact order writeToParcel writes them.
     */
    protected LuckyMoneyOrderModel(Parcel in) {
        moneyType = in.readString();
        description = in.readString();
        totalNumber = in.readString();
        totalMoney = in.readString();
        paySource = in.readString();
        tradeNo = in.readString();
        groupId = in.readString();
        toCustomerId = in.readString();
        receiveSource = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild orders from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<LuckyMoneyOrderModel> CREATOR = new Creator<LuckyMoneyOrderModel>() {
        @Override
        public LuckyMoneyOrderModel createFromParcel(Parcel in) {
            return new LuckyMoneyOrderModel(in);
        }

        @Override
        public LuckyMoneyOrderModel[] newArray(int size) {
            return new LuckyMoneyOrderModel[size];
        }
    };

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getToCustomerId() {
        return toCustomerId;
    }

    public void setToCustomerId(String toCustomerId) {
        this.toCustomerId = toCustomerId;
    }

    public String getReceiveSource() {
        return receiveSource;
    }

    public void setReceiveSource(String receiveSource) {
        this.receiveSource = receiveSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same nine-field order as the Parcel constructor. A new field must be added to both
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(moneyType);
        parcel.writeString(description);
        parcel.writeString(totalNumber);
        parcel.writeString(totalMoney);
        parcel.writeString(paySource);
        parcel.writeString(tradeNo);
        parcel.writeString(groupId);
        parcel.writeString(toCustomerId);
        parcel.writeString(receiveSource);
    }
}
