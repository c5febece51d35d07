/*
 * Carries a lucky-money result: whether it is over or already taken, the sender's id, name and
 * photo, a description, and money and range types. It can be passed between Android components as
 * a Parcel. Every field is a String, including isOver and isTook, so any test on them is a string
 * comparison. The only constructor reads from a Parcel, and it and writeToParcel move all eight
 * fields in one fixed order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CanTakeLuckyMoneyResultModel implements Parcelable {

    @SerializedName("isOver")
    private String isOver;
    @SerializedName("isTook")
    private String isTook;
    @SerializedName("senderId")
    private String senderId;
    @SerializedName("senderName")
    private String senderName;
    @SerializedName("senderPhoto")
    private String senderPhoto;
    @SerializedName("moneyDesc")
    private String moneyDesc;
    @SerializedName("moneyType")
    private String moneyType;
    @SerializedName("rangeType")
    private String rangeType;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method but not the other shifts every later value into the wrong field.
     */
    protected CanTakeLuckyMoneyResultModel(Parcel in) {
        isOver = in.readString();
        isTook = in.readString();
        senderId = in.readString();
        senderName = in.readString();
        senderPhoto = in.readString();
        moneyDesc = in.readString();
        moneyType = in.readString();
        rangeType = in.readString();
    }

    /**
     * Writes the eight strings in the constructor's read order. A null string is written as a null
     * marker and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isOver);
        dest.writeString(isTook);
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeString(senderPhoto);
        dest.writeString(moneyDesc);
        dest.writeString(moneyType);
        dest.writeString(rangeType);
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays when unparcelling, and Parcelable
     * requires a public static field with exactly this name.
     */
    public static final Creator<CanTakeLuckyMoneyResultModel> CREATOR = new Creator<CanTakeLuckyMoneyResultModel>() {
        @Override
        public CanTakeLuckyMoneyResultModel createFromParcel(Parcel in) {
            return new CanTakeLuckyMoneyResultModel(in);
        }

        @Override
        public CanTakeLuckyMoneyResultModel[] newArray(int size) {
            return new CanTakeLuckyMoneyResultModel[size];
        }
    };

    public String getIsOver() {
        return isOver;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public String getIsTook() {
        return isTook;
    }

    public void setIsTook(String isTook) {
        this.isTook = isTook;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }

    public void setSenderPhoto(String senderPhoto) {
        this.senderPhoto = senderPhoto;
    }

    public String getMoneyDesc() {
        return moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getRangeType() {
        return rangeType;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }
}
