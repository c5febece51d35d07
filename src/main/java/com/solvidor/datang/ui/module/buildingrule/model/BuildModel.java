/*
 * Describes a building project and lets it travel between Android components as a Parcelable. It
 * holds the address, code, region and section, type, and counts of doors, buildings, units,
 * pictures and listings. The only constructor reads from a Parcel, and writeToParcel writes the
 * same twenty fields in the same order, so the two methods form one wire format that must change
 * together. CREATOR is what the platform calls to rebuild the object on the receiving side, and
 * the setters let any field be changed afterwards.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * 楼盘model
 */
public class BuildModel implements Parcelable {
    /**
     * Declaration order is no guide to the parcel layout. sectionName and sectionId are declared
     * near the top, but they are written and read after saleCount.
     */
    private String buildAddr;
    private String buildCode;
    /**
     * buildId and the other int fields default to 0, never null, and travel through the parcel as
     * plain ints.
     */
    private int buildId;
    private int buildLock;
    private String buildName;
    /**
     * 所属区域id
     */
    private int buildRegion;
    /**
     * 所属区域
     */
    private String buildRegionCn;

    /**
     * 所属板块
     */
    private String sectionName;

    /**
     * 所属板块id
     */
    private int sectionId;


    /**
     * 楼盘轮次
     */
    private int buildRound;
    /**
     * 楼盘类型
     */
    private String buildType;


    /**
     * The annotation names the sibling field buildType as a plain string, so the compiler will not
     * catch a rename of buildType; such a rename must be mirrored here. Nothing in this class
     * itself fills buildTypeCn from buildType.
     */
    @DicDefinition(dicType = "BUILD_TYPE", dicValueFiledName = "buildType")
    private List<String> buildTypeCn;

    /**
     * 楼盘户数
     */
    private int doors;
    /**
     * 楼盘时间
     */
    private String buildDate;
    /**
     * 楼盘封面（第一张图片url）
     */
    private String firstPicAddr;
    /**
     * 租赁房源
     */
    private int leaseCount;
    /**
     * 图片
     */
    private int picCount;
    /**
     * 楼盘幢数
     */
    private int roofs;
    private int saleCount;
    /**
     * 楼盘座数
     */
    private int units;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names and a mismatch shifts every later read. For example, reading sectionName before
     * sectionId would take the int written for sectionId as the start of a string, misreading
     * every field after it.
     */
    protected BuildModel(Parcel in) {
        buildAddr = in.readString();
        buildCode = in.readString();
        buildId = in.readInt();
        buildLock = in.readInt();
        buildName = in.readString();
        buildRegion = in.readInt();
        buildRegionCn = in.readString();
        buildRound = in.readInt();
        buildType = in.readString();
        // Pairs with writeStringList. A null list written on the sending side comes back as null
        // rather than as an empty list.
        buildTypeCn = in.createStringArrayList();
        doors = in.readInt();
        buildDate = in.readString();
        firstPicAddr = in.readString();
        leaseCount = in.readInt();
        picCount = in.readInt();
        roofs = in.readInt();
        saleCount = in.readInt();
        // sectionId and sectionName are read after saleCount, not where they are declared, because
        // that is the position writeToParcel gives them.
        sectionId = in.readInt();
        sectionName = in.readString();
        units = in.readInt();
    }

    /**
     * The platform uses this to rebuild instances from a Parcel. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<BuildModel> CREATOR = new Creator<BuildModel>() {
        @Override
        public BuildModel createFromParcel(Parcel in) {
            return new BuildModel(in);
        }

        @Override
        public BuildModel[] newArray(int size) {
            return new BuildModel[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBuildRegionCn() {
        return buildRegionCn;
    }

    public void setBuildRegionCn(String buildRegionCn) {
        this.buildRegionCn = buildRegionCn;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getBuildLock() {
        return buildLock;
    }

    public void setBuildLock(int buildLock) {
        this.buildLock = buildLock;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getBuildRegion() {
        return buildRegion;
    }

    public void setBuildRegion(int buildRegion) {
        this.buildRegion = buildRegion;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getBuildRound() {
        return buildRound;
    }

    public void setBuildRound(int buildRound) {
        this.buildRound = buildRound;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public List<String> getBuildTypeCn() {
        return buildTypeCn;
    }

    public void setBuildTypeCn(List<String> buildTypeCn) {
        this.buildTypeCn = buildTypeCn;
    }

    public int getDoors() {
        return doors;
    }

    public void setDoors(int doors) {
        this.doors = doors;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public String getFirstPicAddr() {
        return firstPicAddr;
    }

    public void setFirstPicAddr(String firstPicAddr) {
        this.firstPicAddr = firstPicAddr;
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        this.leaseCount = leaseCount;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public int getRoofs() {
        return roofs;
    }

    public void setRoofs(int roofs) {
        this.roofs = roofs;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }


    /**
     * Must stay in lockstep with the Parcel constructor: the same twenty fields in the same order.
     * Each write must match its read: writeInt with readInt, writeString with readString, and
     * writeStringList with createStringArrayList. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildAddr);
        dest.writeString(buildCode);
        dest.writeInt(buildId);
        dest.writeInt(buildLock);
        dest.writeString(buildName);
        dest.writeInt(buildRegion);
        dest.writeString(buildRegionCn);
        dest.writeInt(buildRound);
        dest.writeString(buildType);
        dest.writeStringList(buildTypeCn);
        dest.writeInt(doors);
        dest.writeString(buildDate);
        dest.writeString(firstPicAddr);
        dest.writeInt(leaseCount);
        dest.writeInt(picCount);
        dest.writeInt(roofs);
        dest.writeInt(saleCount);
        dest.writeInt(sectionId);
        dest.writeString(sectionName);
        dest.writeInt(units);
    }
}
