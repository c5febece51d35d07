package com.solvidor.datang.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareChangeTextModel implements Parcelable {
    public ShareChangeTextModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ShareChangeTextModel(Parcel in) {
    }

    public static final Creator<ShareChangeTextModel> CREATOR = new Creator<ShareChangeTextModel>() {
        @Override
        public ShareChangeTextModel createFromParcel(Parcel source) {
            return new ShareChangeTextModel(source);
        }

        @Override
        public ShareChangeTextModel[] newArray(int size) {
            return new ShareChangeTextModel[size];
        }
    };

}
