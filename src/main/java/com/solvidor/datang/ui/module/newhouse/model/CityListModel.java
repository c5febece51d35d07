package com.solvidor.datang.ui.module.newhouse.model;

import com.solvidor.datang.model.entity.RegionListModel;

import java.util.List;

public class CityListModel {
    private String cityName;
    private List<RegionListModel> regList;
    private String cityId;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<RegionListModel> getRegList() {
        return regList;
    }

    public void setRegList(List<RegionListModel> regList) {
        this.regList = regList;
    }

    public String getCityId() {
        return cityId;
    }
}
