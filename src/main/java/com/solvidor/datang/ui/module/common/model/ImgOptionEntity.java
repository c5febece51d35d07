package com.solvidor.datang.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgOptionEntity implements Parcelable {
    private String imgUrl;
    private int arg0;
    private int arg1;
    private int arg2;
    private int arg3;

    public ImgOptionEntity(int arg0, int arg1, int arg2, int arg3) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeInt(this.arg0);
        dest.writeInt(this.arg1);
        dest.writeInt(this.arg2);
        dest.writeInt(this.arg3);
    }

    protected ImgOptionEntity(Parcel in) {
        this.imgUrl = in.readString();
        this.arg0 = in.readInt();
        this.arg1 = in.readInt();
        this.arg2 = in.readInt();
        this.arg3 = in.readInt();
    }

    public static final Creator<ImgOptionEntity> CREATOR = new Creator<ImgOptionEntity>() {
        @Override
        public ImgOptionEntity createFromParcel(Parcel source) {
            return new ImgOptionEntity(source);
        }

        @Override
        public ImgOptionEntity[] newArray(int size) {
            return new ImgOptionEntity[size];
        }
    };

}
