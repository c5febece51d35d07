/*
 * Represents one new-build search entry that can be put into a Parcel and compared by buildId.
 * Parcel round trips go through writeToParcel and the Parcel constructor, which must keep the same
 * field order, with the two booleans carried as single bytes. equals and hashCode both use buildId
 * alone, so lists and hash-based collections treat two entries with the same buildId as the same
 * build, whatever their other fields hold.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewBuildSearchModel implements Parcelable {

    /**
     * buildId is the only field that equals and hashCode read.
     */
    private int buildId;
    private String buildName;
    private int bCityId;
    private String regionName;
    private String sectionName;
    private int reportPhoneRestricted;
    /**
     * isSelectBuild and isFocus hold state that is carried through the parcel but ignored by
     * equals, so toggling them never changes equality.
     */
    private boolean isSelectBuild;
    private String bCityName;
    private String custMobile;
    private boolean isFocus;
    private int buildLock;
    private String visitingTime;
    private String visitingTimeStart;
    private String visitingTimeEnd;
    private String receptionFlag;
    private String receptionisUserName;
    private String userId;

    /**
     * All int fields start at 0, both booleans at false, and all Strings at null.
     */
    public NewBuildSearchModel() {

    }

    /**
     * Reads values in the same order writeToParcel writes them; a mismatch shifts every later
     * value.
     */
    protected NewBuildSearchModel(Parcel in) {
        buildId = in.readInt();
        buildName = in.readString();
        bCityId = in.readInt();
        regionName = in.readString();
        sectionName = in.readString();
        reportPhoneRestricted = in.readInt();
        // Any non-zero byte becomes true. writeToParcel only writes 1 or 0, so true reads back as
        // true and false as false.
        isSelectBuild = in.readByte() != 0;
        bCityName = in.readString();
        custMobile = in.readString();
        isFocus = in.readByte() != 0;
        buildLock = in.readInt();
        visitingTime = in.readString();
        visitingTimeStart = in.readString();
        visitingTimeEnd = in.readString();
        receptionFlag = in.readString();
        receptionisUserName = in.readString();
        userId = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR. newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<NewBuildSearchModel> CREATOR = new Creator<NewBuildSearchModel>() {
        @Override
        public NewBuildSearchModel createFromParcel(Parcel in) {
            return new NewBuildSearchModel(in);
        }

        @Override
        public NewBuildSearchModel[] newArray(int size) {
            return new NewBuildSearchModel[size];
        }
    };

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getReportPhoneRestricted() {
        return reportPhoneRestricted;
    }

    public void setReportPhoneRestricted(int reportPhoneRestricted) {
        this.reportPhoneRestricted = reportPhoneRestricted;
    }

    /**
     * The boolean field isSelectBuild uses the isSelectBuild()/setSelectBuild() accessor pair, and
     * isFocus follows the same pattern below.
     */
    public boolean isSelectBuild() {
        return isSelectBuild;
    }

    public void setSelectBuild(boolean selectBuild) {
        isSelectBuild = selectBuild;
    }

    public String getbCityName() {
        return bCityName;
    }

    public void setbCityName(String bCityName) {
        this.bCityName = bCityName;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public int getBuildLock() {
        return buildLock;
    }

    public void setBuildLock(int buildLock) {
        this.buildLock = buildLock;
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

    public String getReceptionFlag() {
        return receptionFlag;
    }

    public void setReceptionFlag(String receptionFlag) {
        this.receptionFlag = receptionFlag;
    }

    public String getReceptionisUserName() {
        return receptionisUserName;
    }

    public void setReceptionisUserName(String receptionisUserName) {
        this.receptionisUserName = receptionisUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. Every field is written in a fixed order, with booleans as one
     * byte each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buildId);
        dest.writeString(buildName);
        dest.writeInt(bCityId);
        dest.writeString(regionName);
        dest.writeString(sectionName);
        dest.writeInt(reportPhoneRestricted);
        // true is written as 1 and false as 0, matching the != 0 check on the reading side.
        dest.writeByte((byte) (isSelectBuild ? 1 : 0));
        dest.writeString(bCityName);
        dest.writeString(custMobile);
        dest.writeByte((byte) (isFocus ? 1 : 0));
        dest.writeInt(buildLock);
        dest.writeString(visitingTime);
        dest.writeString(visitingTimeStart);
        dest.writeString(visitingTimeEnd);
        dest.writeString(receptionFlag);
        dest.writeString(receptionisUserName);
        dest.writeString(userId);
    }

    /**
     * Two entries are equal when their buildIds match, even if names, cities or flags differ. For
     * example, two objects with buildId 12 are equal, so a list's contains or remove finds either
     * one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, even with the same buildId.
        if (o == null || getClass() != o.getClass()) return false;
        NewBuildSearchModel that = (NewBuildSearchModel) o;
        return buildId == that.buildId;
    }

    /**
     * Returns buildId directly, so equal objects always share a hash code. Because setBuildId
     * changes the hash, buildId should only be changed while the object is not held in a
     * hash-based set or used as a map key.
     */
    @Override
    public int hashCode() {
        return buildId;
    }
}
