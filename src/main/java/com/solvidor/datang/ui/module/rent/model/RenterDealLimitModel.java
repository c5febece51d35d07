package com.solvidor.datang.ui.module.rent.model;

public class RenterDealLimitModel {
    private String orderIsMax;
    private String limitDesc;

    public String getOrderIsMax() {
        return orderIsMax;
    }

    public String getLimitDesc() {
        return limitDesc;
    }
}
