package com.solvidor.datang.model.entity;

public class PrepareCustomerModel {
    private String buildId;
    private String result;

    public String getBuildId() {
        return buildId;
    }

    public String getResult() {
        return result;
    }
}
