/*
 * Parcelable wrapper that carries a whole list of AttendanceLeaveType through a Parcel as one
 * value.
 */
package com.solvidor.datang.ui.module.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttendanceLeaveTypeList implements Parcelable {
    public static final Creator<AttendanceLeaveTypeList> CREATOR = new Creator<AttendanceLeaveTypeList>() {
        @Override
        public AttendanceLeaveTypeList createFromParcel(Parcel in) {
            return new AttendanceLeaveTypeList(in);
        }

        @Override
        public AttendanceLeaveTypeList[] newArray(int size) {
            return new AttendanceLeaveTypeList[size];
        }
    };
    /**
     * Can be null: writeTypedList writes a null marker and createTypedArrayList returns null for
     * it, so null survives the round trip.
     */
    private ArrayList<AttendanceLeaveType> list;

    /**
     * There is no other constructor, so outside this package and its subclasses, instances come
     * only through CREATOR.
     */
    protected AttendanceLeaveTypeList(Parcel in) {
        // Each element is rebuilt with AttendanceLeaveType.CREATOR, matching writeTypedList, which
        // calls each element's writeToParcel.
        list = in.createTypedArrayList(AttendanceLeaveType.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<AttendanceLeaveType> getList() {
        return list;
    }

    public void setList(ArrayList<AttendanceLeaveType> list) {
        this.list = list;
    }
}
