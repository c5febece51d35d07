/*
 * A plain bean holding a city name and a region name as strings, with getters and setters and no
 * other logic.
 */
package com.solvidor.datang.model.entity;

public class IntentionAreaModel {

    private String cityName;
    private String regName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }
}
