/*
 * Mutable state for an attendance screen, with time values, descriptive strings and the flags
 * canUpdate and haveBackUp. Unlike most neighbouring models it is not Serializable or Parcelable,
 * so it can only be passed around in memory. The type code is fixed at construction and cannot be
 * changed afterwards.
 */
package com.solvidor.datang.ui.module.attendance.model;

public class AttendanceStatusModel {
    private long currentTime;
    private String workTime;
    private String realWorkTime;
    private String name, attendanceGroup, status, workStatus, attendancePlace;
    private boolean canUpdate;
    /**
     * No setter exists, so only the int constructor assigns this; the no-arg constructor leaves it
     * at 0.
     */
    private int type;
    private boolean haveBackUp;

    /**
     * Leaves every field at its Java default: null strings, false flags, and 0 for currentTime and
     * type.
     */
    public AttendanceStatusModel(){
        super();
    }

    /**
     * The other fields keep their defaults here and must be filled through the setters.
     */
    public AttendanceStatusModel(int type){
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isHaveBackUp() {
        return haveBackUp;
    }

    public void setHaveBackUp(boolean haveBackUp) {
        this.haveBackUp = haveBackUp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttendanceGroup() {
        return attendanceGroup;
    }

    public void setAttendanceGroup(String attendanceGroup) {
        this.attendanceGroup = attendanceGroup;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getRealWorkTime() {
        return realWorkTime;
    }

    public void setRealWorkTime(String realWorkTime) {
        this.realWorkTime = realWorkTime;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getAttendancePlace() {
        return attendancePlace;
    }

    public void setAttendancePlace(String attendancePlace) {
        this.attendancePlace = attendancePlace;
    }

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    /**
     * Read-only view of the value passed to the constructor, or 0 when the no-arg constructor was
     * used.
     */
    public int getType() {
        return type;
    }
}
