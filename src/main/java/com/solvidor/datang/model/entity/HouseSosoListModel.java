/*
 * Wraps a house search result list, filling houseList from the JSON key list through Gson.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseSosoListModel {

    @SerializedName("list")
    private List<HouseInfoModel> houseList;

    public List<HouseInfoModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseInfoModel> houseList) {
        this.houseList = houseList;
    }
}
