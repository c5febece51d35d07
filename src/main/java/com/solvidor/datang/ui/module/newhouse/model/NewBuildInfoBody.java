/*
 * Holds the details of one customer visit to a new-build project (project and city ids, customer
 * phone numbers, visit time or time window, and a user id) and makes them Parcelable. The Parcel
 * constructor and writeToParcel handle the seven fields in one fixed order, CREATOR feeds that
 * constructor, and the rest are plain accessors.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewBuildInfoBody implements Parcelable {

    /**
     * buildId : 项目ID,是
     * custMobile : 客户手机号码,是  可多个,逗号分割
     * visitingTime : 客户上门时间,是
     * visitingTimeStart : 上门开始时间,否
     * visitingTimeEnd : 上门结束时间,否
     */
    private int buildId;

    /**
     * Parceled right after buildId and before any of the strings.
     */
    private int bCityId;

    private String custMobile;

    private String visitingTime;

    private String visitingTimeStart;

    private String visitingTimeEnd;

    /**
     * Not covered by the field comment above. It is parceled last, after visitingTimeEnd.
     */
    private String userId;

    /**
     * This is the only declared constructor, so Java supplies no no-argument one. It reads the two
     * ints first, then the five strings, in writeToParcel's order.
     */
    protected NewBuildInfoBody(Parcel in) {
        buildId = in.readInt();
        bCityId = in.readInt();
        custMobile = in.readString();
        visitingTime = in.readString();
        visitingTimeStart = in.readString();
        visitingTimeEnd = in.readString();
        userId = in.readString();
    }

    /**
     * Must write the same seven values in the same order the constructor reads them. Null strings
     * pass through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buildId);
        dest.writeInt(bCityId);
        dest.writeString(custMobile);
        dest.writeString(visitingTime);
        dest.writeString(visitingTimeStart);
        dest.writeString(visitingTimeEnd);
        dest.writeString(userId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this factory by the name CREATOR when unparceling, and newArray returns empty
     * slots for the Parcel to fill.
     */
    public static final Creator<NewBuildInfoBody> CREATOR = new Creator<NewBuildInfoBody>() {
        @Override
        public NewBuildInfoBody createFromParcel(Parcel in) {
            return new NewBuildInfoBody(in);
        }

        @Override
        public NewBuildInfoBody[] newArray(int size) {
            return new NewBuildInfoBody[size];
        }
    };

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getVisitingTime() {
        return visitingTime;
    }

    public void setVisitingTime(String visitingTime) {
        this.visitingTime = visitingTime;
    }

    public String getVisitingTimeStart() {
        return visitingTimeStart;
    }

    public void setVisitingTimeStart(String visitingTimeStart) {
        this.visitingTimeStart = visitingTimeStart;
    }

    public String getVisitingTimeEnd() {
        return visitingTimeEnd;
    }

    public void setVisitingTimeEnd(String visitingTimeEnd) {
        this.visitingTimeEnd = visitingTimeEnd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
