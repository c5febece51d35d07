package com.solvidor.datang.ui.module.newhouse.model;

public class CityListModel {
    private String cityName;
    private String regList;
    private String cityId;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegList() {
        return regList;
    }

    public String getCityId() {
        return cityId;
    }
}
