/*
 * Holds the cooperation id and take-look record id of a newly created take-look, both required by
 * the only constructor and replaceable through setters.
 */
package com.solvidor.datang.model.event;

/**
 * 新增外网带看完成事件
 */

public class CreateTakeLookEvent {

    private String cooperateId;

    private String takeLookRecordId;

    public CreateTakeLookEvent(String cooperateId, String takeLookRecordId) {
        this.cooperateId = cooperateId;
        this.takeLookRecordId = takeLookRecordId;
    }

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
}
