/*
 * Parcelable holder for two text values, a total amount and a total count, both kept as strings,
 * so no number parsing happens here.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DealRecordModel implements Parcelable {
    /**
     * 总额
     */
    private String dealRecordAmount;
    /**
     * 总数
     */
    private String dealRecordCount;

    /**
     * Only constructor, and it is protected, so outside its package and subclasses instances come
     * from CREATOR; it reads the amount and then the count.
     */
    protected DealRecordModel(Parcel in) {
        dealRecordAmount = in.readString();
        dealRecordCount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dealRecordAmount);
        dest.writeString(dealRecordCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealRecordModel> CREATOR = new Creator<DealRecordModel>() {
        @Override
        public DealRecordModel createFromParcel(Parcel in) {
            return new DealRecordModel(in);
        }

        @Override
        public DealRecordModel[] newArray(int size) {
            return new DealRecordModel[size];
        }
    };

    public String getDealRecordAmount() {
        return dealRecordAmount;
    }

    public void setDealRecordAmount(String dealRecordAmount) {
        this.dealRecordAmount = dealRecordAmount;
    }

    public String getDealRecordCount() {
        return dealRecordCount;
    }

    public void setDealRecordCount(String dealRecordCount) {
        this.dealRecordCount = dealRecordCount;
    }
}
