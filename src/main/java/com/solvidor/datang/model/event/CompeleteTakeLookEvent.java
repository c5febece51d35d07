/*
 * Carries the cooperation id, take-look record id and case id of a completed take-look
 * confirmation, each filled through its setter.
 */
package com.solvidor.datang.model.event;

/**
 * 完成外网带看确认事件
 */

public class CompeleteTakeLookEvent {

    //合作id
    private String cooperateId;

    //带看id
    private String takeLookRecordId;

    /**
     * caseId is an int, unlike the two string ids, and reads 0 until setCaseId is called.
     */
    private int caseId;

    public String getCooperateId() {
        return cooperateId;
    }

    public void setCooperateId(String cooperateId) {
        this.cooperateId = cooperateId;
    }

    public String getTakeLookRecordId() {
        return takeLookRecordId;
    }

    public void setTakeLookRecordId(String takeLookRecordId) {
        this.takeLookRecordId = takeLookRecordId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }
}
