package com.solvidor.datang.model.entity;

public class DealFianacModel {
    private String actualMoney;
    private String compProfitProportion;
    private String receivableMoney;
    private String userProfitProportion;

    public String getActualMoney() {
        return actualMoney;
    }

    public String getCompProfitProportion() {
        return compProfitProportion;
    }

    public String getReceivableMoney() {
        return receivableMoney;
    }

    public String getUserProfitProportion() {
        return userProfitProportion;
    }
}
