package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AreaModel implements Parcelable, Serializable {
    private int areaId;
    private String areaName;
    private String mangeName;
    private String mangeTele;
    private Integer number;
    private int seqNo;

    public AreaModel() {
    }

    public AreaModel(int areaId, String areaName, String mangeName, String mangeTele, int seqNo) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.mangeName = mangeName;
        this.mangeTele = mangeTele;
        this.seqNo = seqNo;
    }

    protected AreaModel(Parcel in) {
        areaId = in.readInt();
        areaName = in.readString();
        mangeName = in.readString();
        mangeTele = in.readString();
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        seqNo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(areaId);
        dest.writeString(areaName);
        dest.writeString(mangeName);
        dest.writeString(mangeTele);
        dest.writeValue(number);
        dest.writeInt(seqNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AreaModel> CREATOR = new Creator<AreaModel>() {
        @Override
        public AreaModel createFromParcel(Parcel in) {
            return new AreaModel(in);
        }

        @Override
        public AreaModel[] newArray(int size) {
            return new AreaModel[size];
        }
    };

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getMangeName() {
        return mangeName;
    }

    public String getMangeTele() {
        return mangeTele;
    }

    public void setMangeTele(String mangeTele) {
        this.mangeTele = mangeTele;
    }

    public Integer getNumber() {
        return number;
    }

    public int getSeqNo() {
        return seqNo;
    }
}
