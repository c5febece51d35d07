/*
 * Describes a hand-over of data from a source department, user and organization to receiving
 * departments, users and an organization, along with the data type and the reason. Most receiving
 * ids are Strings, while the source ids are Integers.
 */
package com.solvidor.datang.model.body;

public class OrganizationOverDataBody {

    private String acceptDeptIds;//接收部门id
    private String acceptGrId;//接收gr
    private String acceptUserIds;//接收用户id
    /**
     * srcDeptId and srcUserId are stored as Integer and stay null until set, but their accessors
     * work in int.
     */
    private Integer srcDeptId;//原部门id
    private Integer srcUserId;//原用户id
    private String transDataType;//转交数据类型
    private String transReson;//转交原因
    private String acceptOrganizationId;//组织id
    /**
     * Unlike the other two source ids, this getter returns the Integer itself, so callers can get
     * null.
     */
    private Integer srcOrganizationId;

    public String getAcceptDeptIds() {
        return acceptDeptIds;
    }

    public void setAcceptDeptIds(String acceptDeptIds) {
        this.acceptDeptIds = acceptDeptIds;
    }

    public String getAcceptGrId() {
        return acceptGrId;
    }

    public void setAcceptGrId(String acceptGrId) {
        this.acceptGrId = acceptGrId;
    }

    public String getAcceptUserIds() {
        return acceptUserIds;
    }

    public void setAcceptUserIds(String acceptUserIds) {
        this.acceptUserIds = acceptUserIds;
    }

    /**
     * Returns 0 when the value was never set, so callers cannot tell "unset" from an explicit 0.
     */
    public int getSrcDeptId() {
        return srcDeptId == null ? 0 : srcDeptId;
    }

    /**
     * Takes a primitive that is autoboxed on store, so this setter cannot put the field back to
     * null.
     */
    public void setSrcDeptId(int srcDeptId) {
        this.srcDeptId = srcDeptId;
    }

    public int getSrcUserId() {
        return srcUserId == null ? 0 : srcUserId;
    }

    public void setSrcUserId(int srcUserId) {
        this.srcUserId = srcUserId;
    }

    public String getTransDataType() {
        return transDataType;
    }

    public void setTransDataType(String transDataType) {
        this.transDataType = transDataType;
    }

    public String getTransReson() {
        return transReson;
    }

    public void setTransReson(String transReson) {
        this.transReson = transReson;
    }

    public String getAcceptOrganizationId() {
        return acceptOrganizationId;
    }

    public void setAcceptOrganizationId(String acceptOrganizationId) {
        this.acceptOrganizationId = acceptOrganizationId;
    }

    public Integer getSrcOrganizationId() {
        return srcOrganizationId;
    }

    public void setSrcOrganizationId(Integer srcOrganizationId) {
        this.srcOrganizationId = srcOrganizationId;
    }

}
