package com.solvidor.datang.model.body;

public class RecordContentBody {
    private String callRecordId;

    public RecordContentBody(String callRecordId) {
        this.callRecordId = callRecordId;
    }
}
