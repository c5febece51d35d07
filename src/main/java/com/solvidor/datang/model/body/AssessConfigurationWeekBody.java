/*
 * Holds a second set of assessment target counts, with different count fields, next to the same
 * deptId, userPosition and targetType fields that AssessConfigurationBody has.
 */
package com.solvidor.datang.model.body;

public class AssessConfigurationWeekBody {
    /**
     * All count fields are Strings that stay null until set, so a value like "3" stays text and an
     * absent count reads as null rather than 0.
     */
    private String houseAdd;
    private String customerAdd;
    private String fkCount;
    /**
     * fdkCount and fkCount are separate fields with separate accessors, so setting one leaves the
     * other untouched.
     */
    private String fdkCount;
    private String ysCount;
    private String kkCount;
    private String wtCount;
    private String signDealCount;
    /**
     * This is a primitive int, so unlike the string counts an unset department id reads as 0, not
     * null.
     */
    private int deptId;//部门id
    private String userPosition;
    /**
     * targetType is a free string with no checking, so any value passed to its setter is accepted.
     */
    private String targetType;

    public String getHouseAdd() {
        return houseAdd;
    }

    public void setHouseAdd(String houseAdd) {
        this.houseAdd = houseAdd;
    }

    public String getCustomerAdd() {
        return customerAdd;
    }

    public void setCustomerAdd(String customerAdd) {
        this.customerAdd = customerAdd;
    }

    public String getFkCount() {
        return fkCount;
    }

    public void setFkCount(String fkCount) {
        this.fkCount = fkCount;
    }

    public String getFdkCount() {
        return fdkCount;
    }

    public void setFdkCount(String fdkCount) {
        this.fdkCount = fdkCount;
    }

    public String getYsCount() {
        return ysCount;
    }

    public void setYsCount(String ysCount) {
        this.ysCount = ysCount;
    }

    public String getKkCount() {
        return kkCount;
    }

    public void setKkCount(String kkCount) {
        this.kkCount = kkCount;
    }

    public String getWtCount() {
        return wtCount;
    }

    public void setWtCount(String wtCount) {
        this.wtCount = wtCount;
    }

    public String getSignDealCount() {
        return signDealCount;
    }

    public void setSignDealCount(String signDealCount) {
        this.signDealCount = signDealCount;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
