/*
 * Holds one set of assessment target counts for a department and position, plus a target type, in
 * a bean whose count fields are all strings.
 */
package com.solvidor.datang.model.body;

public class AssessConfigurationBody {
    /**
     * The count fields are Strings that stay null until set, so a value such as "10" is kept as
     * text and never parsed here.
     */
    private String gjHouseCount;
    private String gjCustomerCount;
    private String vrCount;
    private String spCount;
    private String houseFafaCount;
    private String postShareCount;
    private String tpscCount;
    private String ckdhCount;
    /**
     * This is a primitive int, so an unset department reads as 0 rather than null.
     */
    private int deptId; //部门id
    private String userPosition;
    /**
     * The value is stored as given, and no check ties it to particular codes.
     */
    private String targetType;

    /**
     * The getter is spelled getGiHouseCount while the setter is setGjHouseCount, so bean tools
     * that pair accessors by name see two separate properties, whereas field-based serializers use
     * the field name gjHouseCount.
     */
    public String getGiHouseCount() {
        return gjHouseCount;
    }

    public void setGjHouseCount(String gjHouseCount) {
        this.gjHouseCount = gjHouseCount;
    }

    public String getGjCustomerCount() {
        return gjCustomerCount;
    }

    public void setGjCustomerCount(String gjCustomerCount) {
        this.gjCustomerCount = gjCustomerCount;
    }

    public String getVrCount() {
        return vrCount;
    }

    public void setVrCount(String vrCount) {
        this.vrCount = vrCount;
    }

    public String getSpCount() {
        return spCount;
    }

    public void setSpCount(String spCount) {
        this.spCount = spCount;
    }

    public String getHouseFafaCount() {
        return houseFafaCount;
    }

    public void setHouseFafaCount(String houseFafaCount) {
        this.houseFafaCount = houseFafaCount;
    }

    public String getPostShareCount() {
        return postShareCount;
    }

    public void setPostShareCount(String postShareCount) {
        this.postShareCount = postShareCount;
    }

    public String getTpscCount() {
        return tpscCount;
    }

    public void setTpscCount(String tpscCount) {
        this.tpscCount = tpscCount;
    }

    public String getCkdhCount() {
        return ckdhCount;
    }

    public void setCkdhCount(String ckdhCount) {
        this.ckdhCount = ckdhCount;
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
