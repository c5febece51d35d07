package com.solvidor.datang.model.entity;

public class ObtainAudioResourceRecordModel {
    private String callRecordId;

    public String getCallRecordId() {
        return callRecordId;
    }
}
