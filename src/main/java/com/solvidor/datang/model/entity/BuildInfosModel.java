/*
 * Describes one building project — id, name, region, round, regName, section id and name, address
 * and a lock value — and implements Parcelable. The eight strings and the one int pass through
 * writeToParcel and the Parcel constructor in the same order, with the int last.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildInfosModel implements Parcelable
{
    /**
     * id
     */
    private String buildId;
    /**
     * 项目名称
     */
    private String buildName;
    /**
     * 行政区
     */
    private String buildRegion;

    /**
     * 商圈
     */
    private String buildRound;

    /**
     * 板块
     */

    private String regName;
     /**
     * 板块Id
     */
    private String  sectionId;
    /**
     * 板块
     */

    private String  sectionName;
    /**
     * 项目地址
     */

    private String buildAddr;
    /**
     * The class gives this int no meaning or range. It is parcelled as an int, so an unset value
     * arrives as 0.
     */
    private int buildLock;

    /**
     * Reads the strings and then the int exactly as writeToParcel writes them. regName and
     * sectionName are both labelled 板块 in the field comments, but they are separate slots and must
     * keep their positions.
     */
    protected BuildInfosModel(Parcel in) {
        buildId = in.readString();
        buildName = in.readString();
        buildRegion = in.readString();
        buildRound = in.readString();
        regName = in.readString();
        sectionId = in.readString();
        sectionName = in.readString();
        buildAddr = in.readString();
        buildLock = in.readInt();
    }

    /**
     * Android uses createFromParcel to unpack an instance; newArray returns an array of nulls.
     */
    public static final Creator<BuildInfosModel> CREATOR = new Creator<BuildInfosModel>() {
        @Override
        public BuildInfosModel createFromParcel(Parcel in) {
            return new BuildInfosModel(in);
        }

        @Override
        public BuildInfosModel[] newArray(int size) {
            return new BuildInfosModel[size];
        }
    };

    /**
     * The order here must match the constructor. Because the strings are interchangeable on the
     * wire, swapping buildRegion and buildRound would silently exchange their values on the far
     * side rather than fail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildId);
        dest.writeString(buildName);
        dest.writeString(buildRegion);
        dest.writeString(buildRound);
        dest.writeString(regName);
        dest.writeString(sectionId);
        dest.writeString(sectionName);
        dest.writeString(buildAddr);
        dest.writeInt(buildLock);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildRegion() {
        return buildRegion;
    }

    public void setBuildRegion(String buildRegion) {
        this.buildRegion = buildRegion;
    }

    public String getBuildRound() {
        return buildRound;
    }

    public void setBuildRound(String buildRound) {
        this.buildRound = buildRound;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    /**
     * Returns 0 for an object that was never given a lock value.
     */
    public int getBuildLock() {
        return buildLock;
    }

    public void setBuildLock(int buildLock) {
        this.buildLock = buildLock;
    }
}
