/*
 * A mutable holder for the values of one leave application. Every value is kept as a String with a
 * plain getter and setter and no checks or conversion, so unset fields read back as null. Any
 * parsing of days, times or types is left to whoever builds or reads it.
 */
package com.solvidor.datang.ui.module.attendance.model.body;

public class AuditForLeaveBody {

    private String leaveDay;
    private String leaveType;
    private String leaveStartTime;

    private String leaveEndTime;
    private String leaveReason;
    private String leaveStartType;
    private String leaveEndType;
    /**
     * One String, so several attachment addresses can only travel here if the caller joins them
     * into this single value.
     */
    private String enclosureUrls;
    /**
     * Kept as text rather than a boolean, so the flag is passed on exactly as the caller sets it.
     */
    private String isMobileApi;

    public String getEnclosureUrls() {
        return enclosureUrls;
    }

    public void setEnclosureUrls(String enclosureUrls) {
        this.enclosureUrls = enclosureUrls;
    }

    public String getIsMobileApi() {
        return isMobileApi;
    }

    public void setIsMobileApi(String isMobileApi) {
        this.isMobileApi = isMobileApi;
    }

    public String getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(String leaveDay) {
        this.leaveDay = leaveDay;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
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

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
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
}
