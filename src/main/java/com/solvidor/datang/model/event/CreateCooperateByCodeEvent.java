/*
 * Holds the customer id and take-look record id produced when a cooperation is created from a
 * scanned code; both are set at construction.
 */
package com.solvidor.datang.model.event;

/**
 * 扫码创建合作完成后事件
 */
public class CreateCooperateByCodeEvent {

    private int custId;

    private String takeLookRecordId;

    /**
     * Both values must be supplied here, since there is no no-argument constructor.
     */
    public CreateCooperateByCodeEvent(int custId, String takeLookRecordId) {
        this.custId = custId;
        this.takeLookRecordId = takeLookRecordId;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getTakeLookRecordId() {
        return takeLookRecordId;
    }

    public void setTakeLookRecordId(String takeLookRecordId) {
        this.takeLookRecordId = takeLookRecordId;
    }
}
