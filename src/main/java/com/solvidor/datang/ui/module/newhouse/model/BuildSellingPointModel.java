package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildSellingPointModel implements Parcelable {
    private String title;
    private String content;

    public BuildSellingPointModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected BuildSellingPointModel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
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
