package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IKnownAnswerModel implements Parcelable {
    public IKnownAnswerModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected IKnownAnswerModel(Parcel in) {
    }

    public static final Creator<IKnownAnswerModel> CREATOR = new Creator<IKnownAnswerModel>() {
        @Override
        public IKnownAnswerModel createFromParcel(Parcel source) {
            return new IKnownAnswerModel(source);
        }

        @Override
        public IKnownAnswerModel[] newArray(int size) {
            return new IKnownAnswerModel[size];
        }
    };

}
