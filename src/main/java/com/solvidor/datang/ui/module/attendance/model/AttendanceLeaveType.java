/*
 * Parcelable leave category holding an id, a name, a company id and two string flags, isEnable and
 * canDel. writeToParcel and the Parcel constructor move the five strings in one fixed order.
 * CREATOR rebuilds instances, including the elements of AttendanceLeaveTypeList's typed list. The
 * public no-argument constructor leaves every field null until the setters fill them.
 */
package com.solvidor.datang.ui.module.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendanceLeaveType implements Parcelable {
    /**
     * The Parcelable framework finds this object by its public static name CREATOR, so it must
     * keep that name.
     */
    public static final Creator<AttendanceLeaveType> CREATOR = new Creator<AttendanceLeaveType>() {
        @Override
        public AttendanceLeaveType createFromParcel(Parcel in) {
            return new AttendanceLeaveType(in);
        }

        @Override
        public AttendanceLeaveType[] newArray(int size) {
            return new AttendanceLeaveType[size];
        }
    };

    private String classId;
    private String className;
    private String compId;
    /**
     * Both flags are held as strings, not booleans.
     */
    private String isEnable;
    private String canDel;

    public AttendanceLeaveType() {
    }

    /**
     * The read order must match writeToParcel exactly. A swapped pair would silently put values
     * into the wrong fields, since every field is a string.
     */
    protected AttendanceLeaveType(Parcel in) {
        classId = in.readString();
        className = in.readString();
        compId = in.readString();
        isEnable = in.readString();
        canDel = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(classId);
        parcel.writeString(className);
        parcel.writeString(compId);
        parcel.writeString(isEnable);
        parcel.writeString(canDel);
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getCanDel() {
        return canDel;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }
}
