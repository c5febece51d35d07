/*
 * Carries activityId, compId, deptId, archiveId, cityId, cliType and regId as ints, plus
 * closetime, logtime and url as Strings. It implements Parcelable so it can be passed between
 * Android components. The Parcel constructor and writeToParcel must agree on one order: six ints,
 * two Strings, an int, then a String. CREATOR rebuilds instances through that constructor.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoinWebInfoModel implements Parcelable {

    /**
     * Int ids are 0 until set or read from a Parcel.
     */
    private int activityId;
    private int compId;
    private int deptId;
    private int archiveId;
    private int cityId;
    private int cliType;
    /**
     * closetime and logtime stay raw Strings; nothing here parses or compares them.
     */
    private String closetime;
    private String logtime;
    private int regId;
    private String url;

    /**
     * Mirrors writeToParcel line by line. regId comes after the two time Strings, so moving it
     * next to the other ints on only one side would read closetime's data as regId and shift
     * everything after it. As the only declared constructor, it also removes the implicit
     * no-argument one.
     */
    protected GoinWebInfoModel(Parcel in) {
        activityId = in.readInt();
        compId = in.readInt();
        deptId = in.readInt();
        archiveId = in.readInt();
        cityId = in.readInt();
        cliType = in.readInt();
        closetime = in.readString();
        logtime = in.readString();
        regId = in.readInt();
        url = in.readString();
    }

    /**
     * Static CREATOR that Android uses to unparcel. It calls the Parcel constructor, and newArray
     * returns a null-filled array of the given size.
     */
    public static final Creator<GoinWebInfoModel> CREATOR = new Creator<GoinWebInfoModel>() {
        @Override
        public GoinWebInfoModel createFromParcel(Parcel in) {
            return new GoinWebInfoModel(in);
        }

        @Override
        public GoinWebInfoModel[] newArray(int size) {
            return new GoinWebInfoModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityId);
        dest.writeInt(compId);
        dest.writeInt(deptId);
        dest.writeInt(archiveId);
        dest.writeInt(cityId);
        dest.writeInt(cliType);
        dest.writeString(closetime);
        dest.writeString(logtime);
        dest.writeInt(regId);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCliType() {
        return cliType;
    }

    public void setCliType(int cliType) {
        this.cliType = cliType;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public String getLogtime() {
        return logtime;
    }

    public void setLogtime(String logtime) {
        this.logtime = logtime;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
