/*
 * Holds the filter options for a building search as plain fields: a city list, a house usage list,
 * a build-source list and a display flag. Each list handed to a setter is stored as is and
 * returned by reference, with no checks or copying.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class BuildConditionModel {
    private List<CityListModel> cityList;
    private List<String> houseUsageList;
    private List<BuildSourceFilterModel> buildSourceTypeList;
    /**
     * Stays 0 unless set, and the class itself never reads or interprets it, so its meaning rests
     * with whoever sets and reads it.
     */
    private int showBuildSourceFlag;

    public List<CityListModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListModel> cityList) {
        this.cityList = cityList;
    }

    public List<String> getHouseUsageList() {
        return houseUsageList;
    }

    public void setHouseUsageList(List<String> houseUsageList) {
        this.houseUsageList = houseUsageList;
    }

    public List<BuildSourceFilterModel> getBuildSourceTypeList() {
        return buildSourceTypeList;
    }

    public void setBuildSourceTypeList(List<BuildSourceFilterModel> buildSourceTypeList) {
        this.buildSourceTypeList = buildSourceTypeList;
    }

    public int getShowBuildSourceFlag() {
        return showBuildSourceFlag;
    }

    public void setShowBuildSourceFlag(int showBuildSourceFlag) {
        this.showBuildSourceFlag = showBuildSourceFlag;
    }
}
