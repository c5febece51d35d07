package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DeptsListModel implements Parcelable, Serializable {
    private int areaId;
    private String deptAddr;
    private String deptCname;
    private int deptId;
    private String deptName;
    private String deptTele;
    private int isHeadquarters;
    private String mangeName;
    private String mangeTele;
    private Integer orgId;
    private int regId;
    private String regionCn;
    private Integer regionId;
    private String regionName;
    private int seqNo;

    public DeptsListModel() {
    }

    public DeptsListModel(int deptId, String deptName, String deptCname, int regId, int areaId, String deptTele, String deptAddr, int isHeadquarters, String mangeName, String mangeTele, int seqNo) {
        this.deptId = deptId;
        this.deptName = deptName;
        this.deptCname = deptCname;
        this.regId = regId;
        this.areaId = areaId;
        this.deptTele = deptTele;
        this.deptAddr = deptAddr;
        this.isHeadquarters = isHeadquarters;
        this.mangeName = mangeName;
        this.mangeTele = mangeTele;
        this.seqNo = seqNo;
    }

    protected DeptsListModel(Parcel in) {
        areaId = in.readInt();
        deptAddr = in.readString();
        deptCname = in.readString();
        deptId = in.readInt();
        deptName = in.readString();
        deptTele = in.readString();
        isHeadquarters = in.readInt();
        mangeName = in.readString();
        mangeTele = in.readString();
        orgId = (Integer) in.readValue(Integer.class.getClassLoader());
        regId = in.readInt();
        regionCn = in.readString();
        regionId = (Integer) in.readValue(Integer.class.getClassLoader());
        regionName = in.readString();
        seqNo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(areaId);
        dest.writeString(deptAddr);
        dest.writeString(deptCname);
        dest.writeInt(deptId);
        dest.writeString(deptName);
        dest.writeString(deptTele);
        dest.writeInt(isHeadquarters);
        dest.writeString(mangeName);
        dest.writeString(mangeTele);
        dest.writeValue(orgId);
        dest.writeInt(regId);
        dest.writeString(regionCn);
        dest.writeValue(regionId);
        dest.writeString(regionName);
        dest.writeInt(seqNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeptsListModel> CREATOR = new Creator<DeptsListModel>() {
        @Override
        public DeptsListModel createFromParcel(Parcel in) {
            return new DeptsListModel(in);
        }

        @Override
        public DeptsListModel[] newArray(int size) {
            return new DeptsListModel[size];
        }
    };

    public int getAreaId() {
        return areaId;
    }

    public String getDeptAddr() {
        return deptAddr;
    }

    public String getDeptCname() {
        return deptCname;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptTele() {
        return deptTele;
    }

    public int getIsHeadquarters() {
        return isHeadquarters;
    }

    public String getMangeName() {
        return mangeName;
    }

    public String getMangeTele() {
        return mangeTele;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public String getRegionCn() {
        return regionCn;
    }

    public void setRegionCn(String regionCn) {
        this.regionCn = regionCn;
    }

    public Integer getRegionId() {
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
}
