package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RegionListModel implements Parcelable, Serializable {
    private int areaId;
    private String areaName;
    private String cityId;
    private String mangeName;
    private String mangeTele;
    private Integer number;
    private int regId;
    private String regName;
    private int regionId;
    private String regionName;
    private int seqNo;
    private int editStatus;

    public RegionListModel() {
    }

    public RegionListModel(int regId, String regName, int areaId, int regionId, String areaName, String mangeName, String mangeTele, Integer number, int seqNo) {
        this.regId = regId;
        this.regName = regName;
        this.areaId = areaId;
        this.regionId = regionId;
        this.areaName = areaName;
        this.mangeName = mangeName;
        this.mangeTele = mangeTele;
        this.number = number;
        this.seqNo = seqNo;
    }

    protected RegionListModel(Parcel in) {
        areaId = in.readInt();
        areaName = in.readString();
        cityId = in.readString();
        mangeName = in.readString();
        mangeTele = in.readString();
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        regId = in.readInt();
        regName = in.readString();
        regionId = in.readInt();
        regionName = in.readString();
        seqNo = in.readInt();
        editStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(areaId);
        dest.writeString(areaName);
        dest.writeString(cityId);
        dest.writeString(mangeName);
        dest.writeString(mangeTele);
        dest.writeValue(number);
        dest.writeInt(regId);
        dest.writeString(regName);
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeInt(seqNo);
        dest.writeInt(editStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RegionListModel> CREATOR = new Creator<RegionListModel>() {
        @Override
        public RegionListModel createFromParcel(Parcel in) {
            return new RegionListModel(in);
        }

        @Override
        public RegionListModel[] newArray(int size) {
            return new RegionListModel[size];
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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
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

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }
}
