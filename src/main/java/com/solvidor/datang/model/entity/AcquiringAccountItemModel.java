package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AcquiringAccountItemModel implements Parcelable {
    public AcquiringAccountItemModel() {
    }

    protected AcquiringAccountItemModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AcquiringAccountItemModel> CREATOR = new Creator<AcquiringAccountItemModel>() {
        @Override
        public AcquiringAccountItemModel createFromParcel(Parcel in) {
            return new AcquiringAccountItemModel(in);
        }

        @Override
        public AcquiringAccountItemModel[] newArray(int size) {
            return new AcquiringAccountItemModel[size];
        }
    };
}
