package com.solvidor.datang.model.event;

public class NewBuildCustEvent {
    private String custId;

    public NewBuildCustEvent(String custId) {
        this.custId = custId;
    }

    public String getCustId() {
        return custId;
    }
}
