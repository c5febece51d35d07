/*
 * Holds a cooperation record, made of an int id and a status, and moves it between Android
 * components as a Parcelable. Its only constructor is protected and takes a Parcel, so there is no
 * public constructor, and Android rebuilds instances through CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseCoopertaStatusModel implements Parcelable {

    private int cooperateId;
    private String status;//-1  为打卡  1 已开卡

    protected HouseCoopertaStatusModel(Parcel in) {
        cooperateId = in.readInt();
        status = in.readString();
    }

    public static final Creator<HouseCoopertaStatusModel> CREATOR = new Creator<HouseCoopertaStatusModel>() {
        @Override
        public HouseCoopertaStatusModel createFromParcel(Parcel in) {
            return new HouseCoopertaStatusModel(in);
        }

        @Override
        public HouseCoopertaStatusModel[] newArray(int size) {
            return new HouseCoopertaStatusModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cooperateId);
        dest.writeString(status);
    }


    public int getCooperateId() {
        return cooperateId;
    }

    public void setCooperateId(int cooperateId) {
        this.cooperateId = cooperateId;
    }

    /**
     * The status codes are kept as text, so checks must compare strings such as "1", not ints.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
