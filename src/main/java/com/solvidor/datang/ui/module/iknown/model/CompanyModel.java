package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyModel implements Parcelable {
    public CompanyModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CompanyModel(Parcel in) {
    }

    public static final Creator<CompanyModel> CREATOR = new Creator<CompanyModel>() {
        @Override
        public CompanyModel createFromParcel(Parcel source) {
            return new CompanyModel(source);
        }

        @Override
        public CompanyModel[] newArray(int size) {
            return new CompanyModel[size];
        }
    };

}
