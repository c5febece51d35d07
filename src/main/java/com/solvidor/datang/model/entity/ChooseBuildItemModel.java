package com.solvidor.datang.model.entity;

public class ChooseBuildItemModel {
    private String buildId;
    private String buildName;
    private int buildSorce;

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getBuildSorce() {
        return buildSorce;
    }
}
