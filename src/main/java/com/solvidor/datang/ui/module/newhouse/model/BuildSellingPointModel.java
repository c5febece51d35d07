package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildSellingPointModel implements Parcelable {
    public BuildSellingPointModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected BuildSellingPointModel(Parcel in) {
    }

    public static final Creator<BuildSellingPointModel> CREATOR = new Creator<BuildSellingPointModel>() {
        @Override
        public BuildSellingPointModel createFromParcel(Parcel source) {
            return new BuildSellingPointModel(source);
        }

        @Override
        public BuildSellingPointModel[] newArray(int size) {
            return new BuildSellingPointModel[size];
        }
    };

}
