package com.solvidor.datang.model.entity;

public class SellBuildListModel {
    private int buildId;
    private String buildName;

    public int getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }
}
