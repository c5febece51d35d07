/*
 * Holds one bidding user's head image, a time value, an archive id, a name and a build id. Gson
 * can read it from JSON, and it passes between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel move the five values in the same order and types, with showTime as
 * a long.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills brokerHeadUrl from brokerHeadUrl or userPhoto, showTime from showTime, bidEndTime or
 * endTime, and brokerName from brokerName or userName. Serialization writes only the primary
 * names. If one JSON object holds several keys for the same field, the last one read wins.
 */
public class BidUserModel implements Parcelable  {
    //用户头像
    @SerializedName(alternate = {"userPhoto"}, value = "brokerHeadUrl")
    private String brokerHeadUrl;
    //时间
    @SerializedName(alternate = {"bidEndTime", "endTime"}, value = "showTime")
    private long showTime;
    //楼盘ID
    private String archiveId;
    //用户名称
    @SerializedName(alternate = {"userName"}, value = "brokerName")
    private String brokerName;

    private String buildId;

    /**
     * buildId is left null here; set it with setBuildId when it is needed.
     */
    public BidUserModel(String brokerHeadUrl, long showTime, String archiveId, String brokerName) {
        this.brokerHeadUrl = brokerHeadUrl;
        this.showTime = showTime;
        this.archiveId = archiveId;
        this.brokerName = brokerName;
    }

    /**
     * Reads in the write order, with showTime as a long to match writeLong.
     */
    protected BidUserModel(Parcel in) {
        brokerHeadUrl = in.readString();
        showTime = in.readLong();
        archiveId = in.readString();
        brokerName = in.readString();
        buildId = in.readString();
    }

    public static final Creator<BidUserModel> CREATOR = new Creator<BidUserModel>() {
        @Override
        public BidUserModel createFromParcel(Parcel in) {
            return new BidUserModel(in);
        }

        @Override
        public BidUserModel[] newArray(int size) {
            return new BidUserModel[size];
        }
    };

    public String getBrokerHeadUrl() {
        return brokerHeadUrl;
    }

    public void setBrokerHeadUrl(String brokerHeadUrl) {
        this.brokerHeadUrl = brokerHeadUrl;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brokerHeadUrl);
        dest.writeLong(showTime);
        dest.writeString(archiveId);
        dest.writeString(brokerName);
        dest.writeString(buildId);
    }
}
