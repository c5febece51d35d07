package com.solvidor.datang.model.entity;

public class DistributionCashModel {
    private String currentSaleMoney;
    private String getSaleMoney;
    private String tips;
    private String totalSaleMoney;

    public String getCurrentSaleMoney() {
        return currentSaleMoney;
    }

    public String getGetSaleMoney() {
        return getSaleMoney;
    }

    public String getTips() {
        return tips;
    }

    public String getTotalSaleMoney() {
        return totalSaleMoney;
    }
}
