/*
 * A bean of string fields for one record of a user on a date, with times, late minutes, leave
 * details and result codes. It implements java.io.Serializable, so it can be put into an Intent or
 * Bundle as a Serializable, or written with Java object streams. No serialVersionUID is declared,
 * so Java computes one from the class shape; adding, removing or retyping a field changes that
 * value, and data serialized earlier will then fail to deserialize.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class WorkBeanModel implements Serializable{
    private String attAttribute;
    private String attNum;
    private String attTime;
    /**
     * Kept as a String, so computing with it needs parsing; values that are null or not numeric
     * have to be handled by the caller.
     */
    private String belateMinute;
    private String configAttTime;
    private String dateStr;
    private String leaveDay;
    private String leaveName;
    private String manageLocationAttResult;
    private String timeAttResult;
    /**
     * A String here, so comparing it with an Integer user id elsewhere needs an explicit
     * conversion.
     */
    private String userId;
    /**
     * Like every field in this class, null until set, and each getter returns it unchanged.
     */
    private String attType;

    public String getAttAttribute() {
        return attAttribute;
    }

    public void setAttAttribute(String attAttribute) {
        this.attAttribute = attAttribute;
    }

    public String getAttNum() {
        return attNum;
    }

    public void setAttNum(String attNum) {
        this.attNum = attNum;
    }

    public String getAttTime() {
        return attTime;
    }

    public void setAttTime(String attTime) {
        this.attTime = attTime;
    }

    public String getBelateMinute() {
        return belateMinute;
    }

    public void setBelateMinute(String belateMinute) {
        this.belateMinute = belateMinute;
    }

    public String getConfigAttTime() {
        return configAttTime;
    }

    public void setConfigAttTime(String configAttTime) {
        this.configAttTime = configAttTime;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(String leaveDay) {
        this.leaveDay = leaveDay;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public String getManageLocationAttResult() {
        return manageLocationAttResult;
    }

    public void setManageLocationAttResult(String manageLocationAttResult) {
        this.manageLocationAttResult = manageLocationAttResult;
    }

    public String getTimeAttResult() {
        return timeAttResult;
    }

    public void setTimeAttResult(String timeAttResult) {
        this.timeAttResult = timeAttResult;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttType() {
        return attType;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }
}
