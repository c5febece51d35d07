package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildingExpertModel implements Parcelable {
    public BuildingExpertModel() {
    }

    protected BuildingExpertModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuildingExpertModel> CREATOR = new Creator<BuildingExpertModel>() {
        @Override
        public BuildingExpertModel createFromParcel(Parcel in) {
            return new BuildingExpertModel(in);
        }

        @Override
        public BuildingExpertModel[] newArray(int size) {
            return new BuildingExpertModel[size];
        }
    };
}
