/*
 * Carries a joint-agent audit result. The audit status and union application id are strings and
 * stay null when absent. The case id is an int and stays 0 when absent. The class has plain
 * getters and setters.
 */
package com.solvidor.datang.model.entity;

/**
 * 联合经纪人审核状态model
 */
public class UnitedStatusModel {
    /**
     * 联合房源审批状态
     */
    private String auditStatus;
    /**
     * 联合申请Id
     */
    private String unionId;
    /**
     * 案件Id
     */
    private int caseId;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }
}
