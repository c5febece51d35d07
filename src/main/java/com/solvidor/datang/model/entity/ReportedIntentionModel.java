package com.solvidor.datang.model.entity;

public class ReportedIntentionModel {
    private String regionName;
    private int regionId;
    private boolean select;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
