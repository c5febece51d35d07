package com.solvidor.datang.model.entity;

public class PrepareCustomerModel {
    private int buildId;
    private String result;

    public int getBuildId() {
        return buildId;
    }

    public String getResult() {
        return result;
    }
}
