/*
 * Serializable record of a single clock-in attempt: coordinates, times, attendance group and shift
 * IDs, attachments, device data and WiFi data. Coordinates are stored as strings and converted on
 * each get and set, and the offline flag is stored as "1" or "0". deviceType is fixed at "1" and
 * deviceName is taken from Build.MODEL when the object is built; neither can be set afterwards.
 */
package com.solvidor.datang.ui.module.attendance.model;

import android.os.Build;

import java.io.Serializable;

public class ClockInInfoModel implements Serializable {

    /**
     * Stored as a String: setAttendanceX(116.397) stores "116.397", and getAttendanceX parses it
     * back to 116.397.
     */
    private String attendanceX; // x坐标 （必传，不论成功，失败）
    private String attendanceY; // y坐标  （必传，不论成功，失败）
    private String locationDesc; // 定位的描述： 某地（必传，不论成功，失败）
    private long localAttTime; // 打卡时间戳 （必传，不论成功，失败）
    private String offLineUpload; // 是否是离线上传，当是离线缓存上传时才传1 （必传，不论成功，失败）
    private String attGrId; // 考勤组ID （必传，不论成功，失败）
    private String attClassId; // 考勤班次 （必传，不论成功，失败）
    private String extraType; // 1-拍照，2-录音 （必传，不论成功，失败）
    private String extraPath; // type=1时传图片路径；type=2时传录音路径 （必传，不论成功，失败）
    private String attRemark; // 备注  （必传，不论成功，失败）
    private String attAttribute; // 当type = 2 为病假时，需要传病假天数 （必传，不论成功，失败）
    private String attNum; // 请假编号 （必传，不论成功，失败）
    private String attId; // 考勤失败ID  （必传，不论成功，失败）
    private String attScopeId; //当前用户ID （必传，不论成功，失败）
    private String attType; // 打卡类型：1-上班，2-下班
    private String attRest; // 是否为休息日加班
    private long currentAttDate; // 打卡日期
    private String attSumCount; // 下班共计几次，包括出差
    private String deviceId; // 标识码 （必传，不论成功，失败）
    /**
     * Initialized here and has no setter, so every instance reports "1".
     */
    private String deviceType = "1"; // 1-android 0-ios  固定为1 （必传，不论成功，失败）
    /**
     * Read once when the object is constructed; if the object is deserialized later, it keeps the
     * model name recorded at creation.
     */
    private String deviceName =  android.os.Build.MODEL;// （必传，不论成功，失败）
    private String attConfigDistance; // 考勤组打卡限制点范围
    /**
     * attConfigLocation, attClassClockTime and groupName have setters but no getters in this
     * class.
     */
    private String attConfigLocation; // 考勤组打卡位置点
    private String attClassClockTime; // 标准打卡时间
    private String attConfigTime; // 判断上下班的时间

    private String groupName;
    //WiFi名称SSID(必传，不论成功，失败)
    private String wifiSsid;
    //WiFi的Mac地址(必传，不论成功，失败)
    private String wifiMac;

    /**
     * Only deviceType and deviceName get values here; the strings stay null and the longs stay 0
     * until set.
     */
    public ClockInInfoModel() {
    }

    /**
     * String.valueOf(Object) is the overload chosen for a Double, so a null argument stores the
     * text "null", which getAttendanceX later cannot parse.
     */
    public void setAttendanceX(Double attendanceX) {
        this.attendanceX = String.valueOf(attendanceX);
    }

    public void setAttendanceY(Double attendanceY) {
        this.attendanceY = String.valueOf(attendanceY);
    }

    public String getAttConfigDistance() {
        return attConfigDistance;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }

    public void setLocalAttTime(long localAttTime) {
        this.localAttTime = localAttTime;
    }

    /**
     * Maps true to "1" and false to "0"; the field stays null if this setter is never called.
     */
    public void setOffLineUpload(boolean offLineUpload) {
        this.offLineUpload = offLineUpload ? "1" : "0";
    }

    public void setAttGrId(String attGrId) {
        this.attGrId = attGrId;
    }

    public void setAttClassId(String attClassId) {
        this.attClassId = attClassId;
    }

    public void setExtraPath(String extraPath) {
        this.extraPath = extraPath;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public void setAttRemark(String attRemark) {
        this.attRemark = attRemark;
    }

    public void setAttAttribute(String attAttribute) {
        this.attAttribute = attAttribute;
    }

    public void setAttNum(String attNum) {
        this.attNum = attNum;
    }

    public void setAttId(String attId) {
        this.attId = attId;
    }

    public void setAttScopeId(String attScopeId) {
        this.attScopeId = attScopeId;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }

    public void setAttRest(String attRest) {
        this.attRest = attRest;
    }

    public void setCurrentAttDate(long currentAttDate) {
        this.currentAttDate = currentAttDate;
    }

    /**
     * Its name differs from the field: it writes attSumCount, which getAttSumCount reads.
     */
    public void setSumCount(String attSumCount) {
        this.attSumCount = attSumCount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Double.valueOf throws NullPointerException if the X coordinate was never set, and
     * NumberFormatException if it holds "null".
     */
    public Double getAttendanceX() {
        return Double.valueOf(attendanceX);
    }

    /**
     * Shares the parsing edge cases of getAttendanceX: it fails when the Y coordinate was never
     * set or holds "null".
     */
    public Double getAttendanceY() {
        return Double.valueOf(attendanceY);
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public long getLocalAttTime() {
        return localAttTime;
    }

    /**
     * Returns "1", "0" or null, not a boolean, so callers must compare strings.
     */
    public String getOffLineUpload() {
        return offLineUpload;
    }

    public String getAttGrId() {
        return attGrId;
    }

    public String getAttClassId() {
        return attClassId;
    }

    public String getExtraPath() {
        return extraPath;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getAttRemark() {
        return attRemark;
    }

    public String getAttAttribute() {
        return attAttribute;
    }

    public String getAttNum() {
        return attNum;
    }

    public String getAttId() {
        return attId;
    }

    public String getAttScopeId() {
        return attScopeId;
    }

    public String getAttType() {
        return attType;
    }

    public String getAttRest() {
        return attRest;
    }

    public long getCurrentAttDate() {
        return currentAttDate;
    }

    public String getAttSumCount() {
        return attSumCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setAttConfigLocation(String attConfigLocation) {
        this.attConfigLocation = attConfigLocation;
    }

    public void setAttConfigDistance(String attConfigDistance) {
        this.attConfigDistance = attConfigDistance;
    }

    public void setAttClassClockTime(String attClassClockTime) {
        this.attClassClockTime = attClassClockTime;
    }

    public String getAttConfigTime() {
        return attConfigTime;
    }

    public void setAttConfigTime(String attConfigTime) {
        this.attConfigTime = attConfigTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public  String getWifiSsid() {
        return wifiSsid;
    }

    public  void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public  String getWifiMac() {
        return wifiMac;
    }

    public  void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    /**1是wifi打卡，2是地址打卡，3是免打卡打卡*/
    private String attWay;

    public String getAttWay() {
        return attWay;
    }

    public void setAttWay(String attWay) {
        this.attWay = attWay;
    }
}
