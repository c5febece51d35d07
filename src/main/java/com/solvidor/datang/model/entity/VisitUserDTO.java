package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitUserDTO implements Parcelable {
    public VisitUserDTO() {
    }

    protected VisitUserDTO(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VisitUserDTO> CREATOR = new Creator<VisitUserDTO>() {
        @Override
        public VisitUserDTO createFromParcel(Parcel in) {
            return new VisitUserDTO(in);
        }

        @Override
        public VisitUserDTO[] newArray(int size) {
            return new VisitUserDTO[size];
        }
    };
}
