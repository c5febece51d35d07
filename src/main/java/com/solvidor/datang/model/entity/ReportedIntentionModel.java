package com.solvidor.datang.model.entity;

public class ReportedIntentionModel {
    private String regionName;
    private boolean select;
    private int regionId;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
}
