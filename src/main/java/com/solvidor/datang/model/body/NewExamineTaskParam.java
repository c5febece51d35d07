/*
 * Gathers audit-related values for one request as Serializable fields with getters and setters.
 * Most getters return the field as is, so unset fields give null; getAuditType and getId instead
 * turn null into an empty string. Some fields are declared between methods, which has no effect on
 * behavior.
 */
package com.solvidor.datang.model.body;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before the change will no longer
 * deserialize.
 */
public class NewExamineTaskParam implements Serializable {

    private String auditId;
    /**
     * An Integer rather than an int, so it can be null; unboxing a null from getAuditStatus into
     * an int throws NullPointerException.
     */
    private Integer auditStatus;

    public String getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(String targetTime) {
        this.targetTime = targetTime;
    }

    public String getTargetNo() {
        return targetNo;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    private String targetTime;
    private String targetNo;

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    private String trackContent;
    private String auditType;

    private String id;
    private String dealContent;
    private String cancelConsign;
    private String cancelFunKan;
    private String cancelKey;
    private String delPicWhenCancelFunKan;

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public String getAuditType() {
        // Returns an empty string when unset, so callers can compare or concatenate without a null
        // check.
        return auditType == null ? "" : auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getId() {
        // Same null-to-empty rule as getAuditType, so a stored empty string and an unset id look
        // identical to callers.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDealContent() {
        return dealContent;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public String getCancelConsign() {
        return cancelConsign;
    }

    public void setCancelConsign(String cancelConsign) {
        this.cancelConsign = cancelConsign;
    }

    public String getCancelFunKan() {
        return cancelFunKan;
    }

    public void setCancelFunKan(String cancelFunKan) {
        this.cancelFunKan = cancelFunKan;
    }

    public String getCancelKey() {
        return cancelKey;
    }

    public void setCancelKey(String cancelKey) {
        this.cancelKey = cancelKey;
    }

    public String getDelPicWhenCancelFunKan() {
        return delPicWhenCancelFunKan;
    }

    public void setDelPicWhenCancelFunKan(String delPicWhenCancelFunKan) {
        this.delPicWhenCancelFunKan = delPicWhenCancelFunKan;
    }
}
