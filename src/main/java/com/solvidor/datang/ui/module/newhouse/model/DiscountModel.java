package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountModel implements Parcelable {
    private String discountMoney;
    private String note;

    public DiscountModel() {
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getNote() {
        return note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.discountMoney);
        dest.writeString(this.note);
    }

    protected DiscountModel(Parcel in) {
        this.discountMoney = in.readString();
        this.note = in.readString();
    }

    public static final Creator<DiscountModel> CREATOR = new Creator<DiscountModel>() {
        @Override
        public DiscountModel createFromParcel(Parcel source) {
            return new DiscountModel(source);
        }

        @Override
        public DiscountModel[] newArray(int size) {
            return new DiscountModel[size];
        }
    };

}
