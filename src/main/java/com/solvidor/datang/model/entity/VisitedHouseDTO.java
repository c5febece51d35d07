package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitedHouseDTO implements Parcelable {
    public VisitedHouseDTO() {
    }

    protected VisitedHouseDTO(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VisitedHouseDTO> CREATOR = new Creator<VisitedHouseDTO>() {
        @Override
        public VisitedHouseDTO createFromParcel(Parcel in) {
            return new VisitedHouseDTO(in);
        }

        @Override
        public VisitedHouseDTO[] newArray(int size) {
            return new VisitedHouseDTO[size];
        }
    };
}
