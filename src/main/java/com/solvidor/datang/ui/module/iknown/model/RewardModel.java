package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardModel implements Parcelable {
    public RewardModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected RewardModel(Parcel in) {
    }

    public static final Creator<RewardModel> CREATOR = new Creator<RewardModel>() {
        @Override
        public RewardModel createFromParcel(Parcel source) {
            return new RewardModel(source);
        }

        @Override
        public RewardModel[] newArray(int size) {
            return new RewardModel[size];
        }
    };

    public static class T {
    }
}
