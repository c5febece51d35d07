package com.solvidor.datang.ui.module.fafun.model;

public class FaFaSearchDataModel {
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String houseId;
    private String houseName;

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }
}
