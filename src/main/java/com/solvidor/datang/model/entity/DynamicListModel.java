package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicListModel implements Parcelable {
    public DynamicListModel() {
    }

    protected DynamicListModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicListModel> CREATOR = new Creator<DynamicListModel>() {
        @Override
        public DynamicListModel createFromParcel(Parcel in) {
            return new DynamicListModel(in);
        }

        @Override
        public DynamicListModel[] newArray(int size) {
            return new DynamicListModel[size];
        }
    };
}
