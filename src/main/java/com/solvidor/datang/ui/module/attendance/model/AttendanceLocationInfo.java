/*
 * Parcelable check-in location: coordinates attScopeX and attScopeY, a distance string, a full and
 * a short description, and an id. The Parcel constructor and writeToParcel transfer the six
 * strings in one shared order. CREATOR uses that constructor to rebuild single instances and sizes
 * arrays through newArray. The only constructor takes a Parcel, so outside this package and its
 * subclasses, instances come from CREATOR.
 */
package com.solvidor.datang.ui.module.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendanceLocationInfo implements Parcelable {


    public static final Creator<AttendanceLocationInfo> CREATOR = new Creator<AttendanceLocationInfo>() {
        @Override
        public AttendanceLocationInfo createFromParcel(Parcel in) {
            return new AttendanceLocationInfo(in);
        }

        @Override
        public AttendanceLocationInfo[] newArray(int size) {
            return new AttendanceLocationInfo[size];
        }
    };

    /**
     * Coordinates and distance are kept as strings and are never parsed here.
     */
    private String attScopeX;
    private String attScopeY;
    private String attDistance;
    private String locationDesc;
    private String locationDescAbb;
    private String attScopeId;

    /**
     * Reads must follow the same order as writeToParcel: X, Y, distance, description, short
     * description, id. Any mismatch silently shifts values between fields.
     */
    protected AttendanceLocationInfo(Parcel in) {
        attScopeX = in.readString();
        attScopeY = in.readString();
        attDistance = in.readString();
        locationDesc = in.readString();
        locationDescAbb = in.readString();
        attScopeId = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attScopeX);
        dest.writeString(attScopeY);
        dest.writeString(attDistance);
        dest.writeString(locationDesc);
        dest.writeString(locationDescAbb);
        dest.writeString(attScopeId);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public String getAttScopeX() {
        return attScopeX;
    }

    public void setAttScopeX(String attScopeX) {
        this.attScopeX = attScopeX;
    }

    public String getAttScopeY() {
        return attScopeY;
    }

    public void setAttScopeY(String attScopeY) {
        this.attScopeY = attScopeY;
    }

    public String getAttDistance() {
        return attDistance;
    }

    public void setAttDistance(String attDistance) {
        this.attDistance = attDistance;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public String getLocationDescAbb() {
        return locationDescAbb;
    }

    public void setLocationDescAbb(String locationDescAbb) {
        this.locationDescAbb = locationDescAbb;
    }

    public String getAttScopeId() {
        return attScopeId;
    }

    public void setAttScopeId(String attScopeId) {
        this.attScopeId = attScopeId;
    }
}
