package com.solvidor.datang.ui.module.newhouse.model;

public class DealDetailModel {
    private String buildName;
    private String dealTime;

    public String getBuildName() {
        return buildName;
    }

    public String getDealTime() {
        return dealTime;
    }
}
