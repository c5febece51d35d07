package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfimBookHouseInfoModel implements Parcelable {
    private String houseInfo;

    public ConfimBookHouseInfoModel() {
    }

    protected ConfimBookHouseInfoModel(Parcel in) {
        houseInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(houseInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfimBookHouseInfoModel> CREATOR = new Creator<ConfimBookHouseInfoModel>() {
        @Override
        public ConfimBookHouseInfoModel createFromParcel(Parcel in) {
            return new ConfimBookHouseInfoModel(in);
        }

        @Override
        public ConfimBookHouseInfoModel[] newArray(int size) {
            return new ConfimBookHouseInfoModel[size];
        }
    };

    public String getHouseInfo() {
        return houseInfo;
    }
}
