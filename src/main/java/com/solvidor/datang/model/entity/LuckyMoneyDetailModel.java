/*
 * Carries one lucky-money packet: sender details, totals, current money and count, status strings
 * and the list of receiving users. It can be passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel handle the same twelve strings in the same order,
 * followed by the receiver list. Each receiver entry is written and read by LuckyMoneyUserModel
 * itself. Amounts and counts are all strings, so no arithmetic happens in this class.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LuckyMoneyDetailModel implements Parcelable {

    private String senderId;
    private String senderPhoto;
    private String senderName;
    private String totalNumber;
    private String totalMoney;
    private String moneyDesc;
    private String moneyType;

    private String isOver;
    private String overDate;
    private String currentMoney;
    private String currentNumber;
    private String rangeType;
    /**
     * A null list survives parcelling as null, because writeTypedList marks it and
     * createTypedArrayList returns null for that mark.
     */
    private List<LuckyMoneyUserModel> list;

    /**
     * Reads the twelve strings in writeToParcel order, then rebuilds the list last with
     * LuckyMoneyUserModel.CREATOR. This is the only constructor shown.
     */
    protected LuckyMoneyDetailModel(Parcel in) {
        senderId = in.readString();
        senderPhoto = in.readString();
        senderName = in.readString();
        totalNumber = in.readString();
        totalMoney = in.readString();
        moneyDesc = in.readString();
        moneyType = in.readString();
        isOver = in.readString();
        overDate = in.readString();
        currentMoney = in.readString();
        currentNumber = in.readString();
        rangeType = in.readString();
        list = in.createTypedArrayList(LuckyMoneyUserModel.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild a detail model from a Parcel and to allocate typed
     * arrays of it.
     */
    public static final Creator<LuckyMoneyDetailModel> CREATOR = new Creator<LuckyMoneyDetailModel>() {
        @Override
        public LuckyMoneyDetailModel createFromParcel(Parcel in) {
            return new LuckyMoneyDetailModel(in);
        }

        @Override
        public LuckyMoneyDetailModel[] newArray(int size) {
            return new LuckyMoneyDetailModel[size];
        }
    };

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }

    public void setSenderPhoto(String senderPhoto) {
        this.senderPhoto = senderPhoto;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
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

    public String getMoneyDesc() {
        return moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }

    public String getIsOver() {
        return isOver;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public String getOverDate() {
        return overDate;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public String getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public String getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(String currentNumber) {
        this.currentNumber = currentNumber;
    }

    public String getRangeType() {
        return rangeType;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public List<LuckyMoneyUserModel> getList() {
        return list;
    }

    public void setList(List<LuckyMoneyUserModel> list) {
        this.list = list;
    }

    /**
     * Returns 0 because neither the strings nor the nested list hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings, then the typed list. The list's layout comes from
     * LuckyMoneyUserModel.writeToParcel, so changing that class also changes this Parcel's layout.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(senderId);
        parcel.writeString(senderPhoto);
        parcel.writeString(senderName);
        parcel.writeString(totalNumber);
        parcel.writeString(totalMoney);
        parcel.writeString(moneyDesc);
        parcel.writeString(moneyType);
        parcel.writeString(isOver);
        parcel.writeString(overDate);
        parcel.writeString(currentMoney);
        parcel.writeString(currentNumber);
        parcel.writeString(rangeType);
        parcel.writeTypedList(list);
    }
}
