/*
 * Holds the house list of a joint-listing response, which Gson can fill from either of two JSON
 * keys.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 联合房源列表实体类
 */
public class UnitedHouseListModel {

    /**
     * Gson reads this field from unionSaleList, or from the alternate key unionLeaseList; if both
     * keys are present, the one read last wins.
     */
    @SerializedName(value = "unionSaleList", alternate = "unionLeaseList")
    private List<HouseInfoModel> houseList;

    public List<HouseInfoModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseInfoModel> houseList) {
        this.houseList = houseList;
    }
}
