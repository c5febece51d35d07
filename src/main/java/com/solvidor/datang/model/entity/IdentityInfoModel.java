package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentityInfoModel implements Parcelable {
    public IdentityInfoModel() {
    }

    protected IdentityInfoModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdentityInfoModel> CREATOR = new Creator<IdentityInfoModel>() {
        @Override
        public IdentityInfoModel createFromParcel(Parcel in) {
            return new IdentityInfoModel(in);
        }

        @Override
        public IdentityInfoModel[] newArray(int size) {
            return new IdentityInfoModel[size];
        }
    };
}
