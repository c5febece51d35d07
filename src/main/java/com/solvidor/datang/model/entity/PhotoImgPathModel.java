package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoImgPathModel implements Parcelable {
    private String localImgPath;
    private String netImgPath;

    public PhotoImgPathModel(String localImgPath, String netImgPath) {
        this.localImgPath = localImgPath;
        this.netImgPath = netImgPath;
    }

    protected PhotoImgPathModel(Parcel in) {
        localImgPath = in.readString();
        netImgPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localImgPath);
        dest.writeString(netImgPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoImgPathModel> CREATOR = new Creator<PhotoImgPathModel>() {
        @Override
        public PhotoImgPathModel createFromParcel(Parcel in) {
            return new PhotoImgPathModel(in);
        }

        @Override
        public PhotoImgPathModel[] newArray(int size) {
            return new PhotoImgPathModel[size];
        }
    };

    public String getLocalImgPath() {
        return localImgPath;
    }

    public String getNetImgPath() {
        return netImgPath;
    }
}
