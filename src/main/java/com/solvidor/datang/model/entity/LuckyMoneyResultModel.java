/*
 * Wraps the single redNum value of a lucky-money result. Gson reads it from the JSON key redNum,
 * and the Parcel carries it as one string.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LuckyMoneyResultModel implements Parcelable {
    public static final Creator<LuckyMoneyResultModel> CREATOR = new Creator<LuckyMoneyResultModel>() {
        @Override
        public LuckyMoneyResultModel createFromParcel(Parcel in) {
            return new LuckyMoneyResultModel(in);
        }

        @Override
        public LuckyMoneyResultModel[] newArray(int size) {
            return new LuckyMoneyResultModel[size];
        }
    };
    @SerializedName("redNum")
    private String redNum;

    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
    }

    /**
     * The only constructor, reading back the one string that writeToParcel writes.
     */
    protected LuckyMoneyResultModel(Parcel in) {
        redNum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(redNum);
    }
}
