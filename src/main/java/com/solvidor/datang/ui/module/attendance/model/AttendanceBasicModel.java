/*
 * Attendance setup payload that bundles base attendance info, a record list, configured check-in
 * locations and Wi-Fi entries. Gson fills it, and fields without SerializedName use their own
 * names as JSON keys.
 */
package com.solvidor.datang.ui.module.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceBasicModel {


    /**
     * alternate lets this field read either "baseAttendance" or "baseInfo", while serialization
     * always writes "baseAttendance". If both keys are present, the last one in the JSON wins.
     */
    @SerializedName(value = "baseAttendance", alternate = "baseInfo")
    private BasicAttendanceInfo baseAttendance;

    /**
     * Each list stays null when its key is absent from the JSON, so a caller must check for null
     * before iterating.
     */
    private List<AttendanceRecordInfo> attRecordList;

    private List<AttendanceLocationInfo> attConfigLocationInfo;

    private List<WifiInfoModel> attWifiList;


    public List<WifiInfoModel> getAttWifiList() {
        return attWifiList;
    }

    public void setAttWifiList(List<WifiInfoModel> attWifiList) {
        this.attWifiList = attWifiList;
    }

    public BasicAttendanceInfo getBaseAttendance() {
        return baseAttendance;
    }

    public void setBaseAttendance(BasicAttendanceInfo baseAttendance) {
        this.baseAttendance = baseAttendance;
    }

    public List<AttendanceRecordInfo> getAttRecordList() {
        return attRecordList;
    }

    public void setAttRecordList(List<AttendanceRecordInfo> attRecordList) {
        this.attRecordList = attRecordList;
    }

    public List<AttendanceLocationInfo> getAttConfigLocationInfo() {
        return attConfigLocationInfo;
    }

    public void setAttConfigLocationInfo(List<AttendanceLocationInfo> attConfigLocationInfo) {
        this.attConfigLocationInfo = attConfigLocationInfo;
    }



}
