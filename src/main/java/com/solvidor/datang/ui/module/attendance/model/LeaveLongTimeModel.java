/*
 * Parcelable holding a single day string. writeToParcel and the constructor write and read that
 * one string in the same order.
 */
package com.solvidor.datang.ui.module.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveLongTimeModel implements Parcelable{

    private String day;

    /**
     * The only constructor, and it is protected: outside this package and its subclasses,
     * instances come only from CREATOR.
     */
    protected LeaveLongTimeModel(Parcel in) {
        day = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If the field order written here changes, the read in the constructor must change with
        // it.
        dest.writeString(day);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }


    public static final Creator<LeaveLongTimeModel> CREATOR = new Creator<LeaveLongTimeModel>() {
        @Override
        public LeaveLongTimeModel createFromParcel(Parcel in) {
            return new LeaveLongTimeModel(in);
        }

        @Override
        public LeaveLongTimeModel[] newArray(int size) {
            return new LeaveLongTimeModel[size];
        }
    };
}
