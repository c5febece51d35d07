package com.solvidor.datang.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareChangeTextModel implements Parcelable {
    private String name;
    private String text;

    public ShareChangeTextModel() {
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.text);
    }

    protected ShareChangeTextModel(Parcel in) {
        this.name = in.readString();
        this.text = in.readString();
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
