/*
 * Holds one building entry for a customer and serves two paths: Room stores it as a table row, and
 * Parcelable lets it pass between Android components. Only cityId, custId, buildName, buildId,
 * latitude, longitude and the generated id become table columns. Every @Ignore field lives only in
 * memory and in the parcel. The Parcel constructor and writeToParcel must walk the same fields in
 * the same order, because a Parcel carries a plain sequence of values with no field names.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity
public class NewBuildCustListVO implements Parcelable {

    /**
     * Reads values in exactly the sequence writeToParcel writes them. Adding, removing or
     * reordering a read here without the same change there shifts every later value into the wrong
     * field.
     */
    protected NewBuildCustListVO(Parcel in) {
        buildId = in.readString();
        cityId = in.readString();
        bCityId = in.readString();
        custId = in.readString();
        buildName = in.readString();
        // A leading byte marks whether the nullable Long was present: 0 means null and no long
        // follows, and any other value means a long follows. For example, a null
        // visitRemainingTime is written as the single byte 0, while 3600 is written as byte 1 and
        // then the long 3600.
        if (in.readByte() == 0) {
            visitRemainingTime = null;
        } else {
            visitRemainingTime = in.readLong();
        }
        if (in.readByte() == 0) {
            dealRemainingTime = null;
        } else {
            dealRemainingTime = in.readLong();
        }
        showDDCar = in.readString();
        custStatus = in.readInt();
        // The Room id also travels in the parcel, so a received copy keeps the same primary key
        // value.
        id = in.readInt();
        prepartionTime = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        paidStatus = in.readInt();
        visitingTime = in.readString();
        visitingTimeStart = in.readString();
        visitingTimeEnd = in.readString();
    }

    /**
     * Android rebuilds single instances and arrays of this type through CREATOR; it only delegates
     * to the Parcel constructor or allocates an empty array of the requested size.
     */
    public static final Creator<NewBuildCustListVO> CREATOR = new Creator<NewBuildCustListVO>() {
        @Override
        public NewBuildCustListVO createFromParcel(Parcel in) {
            return new NewBuildCustListVO(in);
        }

        @Override
        public NewBuildCustListVO[] newArray(int size) {
            return new NewBuildCustListVO[size];
        }
    };

    /**
     * Leaves every field at its default: strings and Longs null, ints 0. An id of 0 is what lets
     * Room generate a key when the row is inserted.
     */
    public NewBuildCustListVO() {

    }

    private String cityId;
    @Ignore
    private String bCityId;
    private String custId;
    private String buildName;
    /**
     * Boxed Long, so "no value" stays distinct from 0; that distinction is why the parcel code
     * spends a presence byte on it.
     */
    @Ignore
    private Long visitRemainingTime;
    @Ignore
    private Long dealRemainingTime;
    @Ignore
    private String showDDCar;
    @Ignore
    private int custStatus;
    private String buildId;
    private String latitude;
    private String longitude;
    /**
     * With autoGenerate, Room treats an int id of 0 as unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Ignore
    private String prepartionTime;
    @Ignore
    private int paidStatus;

    @Ignore
    private String visitingTime;

    @Ignore
    private String visitingTimeStart;

    @Ignore
    private String visitingTimeEnd;


    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getbCityId() {
        return bCityId;
    }

    public void setbCityId(String bCityId) {
        this.bCityId = bCityId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Long getVisitRemainingTime() {
        return visitRemainingTime;
    }

    public void setVisitRemainingTime(Long visitRemainingTime) {
        this.visitRemainingTime = visitRemainingTime;
    }

    public Long getDealRemainingTime() {
        return dealRemainingTime;
    }

    public void setDealRemainingTime(Long dealRemainingTime) {
        this.dealRemainingTime = dealRemainingTime;
    }

    public String getShowDDCar() {
        return showDDCar;
    }

    public void setShowDDCar(String showDDCar) {
        this.showDDCar = showDDCar;
    }

    public int getCustStatus() {
        return custStatus;
    }

    public void setCustStatus(int custStatus) {
        this.custStatus = custStatus;
    }

    public String getPrepartionTime() {
        return prepartionTime;
    }

    public void setPrepartionTime(String prepartionTime) {
        this.prepartionTime = prepartionTime;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(int paidStatus) {
        this.paidStatus = paidStatus;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them back; flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildId);
        dest.writeString(cityId);
        dest.writeString(bCityId);
        dest.writeString(custId);
        dest.writeString(buildName);
        if (visitRemainingTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(visitRemainingTime);
        }
        if (dealRemainingTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dealRemainingTime);
        }
        dest.writeString(showDDCar);
        dest.writeInt(custStatus);
        dest.writeInt(id);
        dest.writeString(prepartionTime);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeInt(paidStatus);
        dest.writeString(visitingTime);
        dest.writeString(visitingTimeStart);
        dest.writeString(visitingTimeEnd);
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
}
