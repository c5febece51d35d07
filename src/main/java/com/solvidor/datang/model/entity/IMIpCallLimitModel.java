package com.solvidor.datang.model.entity;

public class IMIpCallLimitModel {
    private String limit;
    private String limitInfo;

    public String getLimit() {
        return limit;
    }

    public String getLimitInfo() {
        return limitInfo;
    }
}
