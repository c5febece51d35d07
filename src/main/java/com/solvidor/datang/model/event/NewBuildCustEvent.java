package com.solvidor.datang.model.event;

public class NewBuildCustEvent {
    private String custId;
    private String toString;

    public NewBuildCustEvent(String toString) {
        this.toString = toString;
    }

    public String getCustId() {
        return custId;
    }
}
