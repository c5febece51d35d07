package com.solvidor.datang.model.entity;

public class DynamicStatisticModel {
    private String cooperatingCount;
    private String lookCount;
    private String terminateCount;

    public String getCooperatingCount() {
        return cooperatingCount;
    }

    public String getLookCount() {
        return lookCount;
    }

    public String getTerminateCount() {
        return terminateCount;
    }
}
