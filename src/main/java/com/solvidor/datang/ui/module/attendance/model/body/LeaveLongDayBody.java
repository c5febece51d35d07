/*
 * A Parcelable holder for the start and end of a leave span, each split into a time string and a
 * type string. It has the same four field names as AuditForLeaveBody but is a separate class, so
 * values are copied between them by hand.
 */
package com.solvidor.datang.ui.module.attendance.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveLongDayBody implements Parcelable {
    private String leaveStartTime;
    private String leaveEndTime;
    private String leaveStartType;
    private String leaveEndType;

    public LeaveLongDayBody() {
    }

    /**
     * The read order here is start time, end time, start type, end type, and it must match
     * writeToParcel or the values come back shifted.
     */
    protected LeaveLongDayBody(Parcel in) {
        leaveStartTime = in.readString();
        leaveEndTime = in.readString();
        leaveStartType = in.readString();
        leaveEndType = in.readString();
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getLeaveStartType() {
        return leaveStartType;
    }

    public void setLeaveStartType(String leaveStartType) {
        this.leaveStartType = leaveStartType;
    }

    public String getLeaveEndType() {
        return leaveEndType;
    }

    public void setLeaveEndType(String leaveEndType) {
        this.leaveEndType = leaveEndType;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(leaveStartTime);
        parcel.writeString(leaveEndTime);
        parcel.writeString(leaveStartType);
        parcel.writeString(leaveEndType);
    }

    /**
     * Android looks up this static field by name to rebuild instances, and createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Creator<LeaveLongDayBody> CREATOR = new Creator<LeaveLongDayBody>() {
        @Override
        public LeaveLongDayBody createFromParcel(Parcel in) {
            return new LeaveLongDayBody(in);
        }

        @Override
        public LeaveLongDayBody[] newArray(int size) {
            return new LeaveLongDayBody[size];
        }
    };
}
