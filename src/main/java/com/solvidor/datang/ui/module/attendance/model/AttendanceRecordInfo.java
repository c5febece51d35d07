package com.solvidor.datang.ui.module.attendance.model;

public class AttendanceRecordInfo {
    private String userName;
    private String userAvatarUrl;
    private int type;
    private String inspiration;
    private String attNum;
    private String attAttribute;
    private String attTimeResult;
    private String groupName;
    private String attConfigTime;
    private Long attLocalTime;
    private String locationDesc;
    private String extraPath;
    private String attRemark;
    private String attLimitTime;
    private boolean unAttendance;
    private String attLocationResult;
    private String attWay;
    private String wifiSsid;
    private String leaveAuditName;
    private String attId;

    /** A record read from the server (Gson) is a punch row (AttendanceAdapter.TYPE_CONTENT). */
    public AttendanceRecordInfo() {
        this(1);
    }

    public AttendanceRecordInfo(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInspiration() {
        return inspiration;
    }

    public void setInspiration(String inspiration) {
        this.inspiration = inspiration;
    }

    public String getAttNum() {
        return attNum;
    }

    public void setAttNum(String attNum) {
        this.attNum = attNum;
    }

    public String getAttAttribute() {
        return attAttribute;
    }

    public void setAttAttribute(String attAttribute) {
        this.attAttribute = attAttribute;
    }

    public String getAttTimeResult() {
        return attTimeResult;
    }

    public void setAttTimeResult(String attTimeResult) {
        this.attTimeResult = attTimeResult;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAttConfigTime() {
        return attConfigTime;
    }

    public Long getAttLocalTime() {
        return attLocalTime;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public String getExtraPath() {
        return extraPath;
    }

    public String getAttRemark() {
        return attRemark;
    }

    public String getAttLimitTime() {
        return attLimitTime;
    }

    public boolean isUnAttendance() {
        return unAttendance;
    }

    public String getAttLocationResult() {
        return attLocationResult;
    }

    public String getAttWay() {
        return attWay;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getLeaveAuditName() {
        return leaveAuditName;
    }

    public String getAttId() {
        return attId;
    }
}
