/*
 * Holds one String for a call recording location; it is null until set, and no format is checked.
 */
package com.solvidor.datang.model.entity;

/**
 * 获取录音地址
 */

public class RecordContentModel {
    private String callRecordUrl;

    public String getCallRecordUrl() {
        return callRecordUrl;
    }

    public void setCallRecordUrl(String callRecordUrl) {
        this.callRecordUrl = callRecordUrl;
    }
}
