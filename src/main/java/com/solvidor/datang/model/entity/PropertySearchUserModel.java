package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertySearchUserModel implements Parcelable {
    private String borrowIdCard;
    private String borrowName;
    private String borrowPhone;

    public PropertySearchUserModel() {
    }

    protected PropertySearchUserModel(Parcel in) {
        borrowIdCard = in.readString();
        borrowName = in.readString();
        borrowPhone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(borrowIdCard);
        dest.writeString(borrowName);
        dest.writeString(borrowPhone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PropertySearchUserModel> CREATOR = new Creator<PropertySearchUserModel>() {
        @Override
        public PropertySearchUserModel createFromParcel(Parcel in) {
            return new PropertySearchUserModel(in);
        }

        @Override
        public PropertySearchUserModel[] newArray(int size) {
            return new PropertySearchUserModel[size];
        }
    };

    public String getBorrowIdCard() {
        return borrowIdCard;
    }

    public void setBorrowIdCard(String borrowIdCard) {
        this.borrowIdCard = borrowIdCard;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public void setBorrowName(String borrowName) {
        this.borrowName = borrowName;
    }

    public String getBorrowPhone() {
        return borrowPhone;
    }

    public void setBorrowPhone(String borrowPhone) {
        this.borrowPhone = borrowPhone;
    }
}
