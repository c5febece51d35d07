/*
 * Wraps a plan list from JSON, where Gson fills housePlanList from the key list.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HousePlanListModel {

    @SerializedName("list")
    private List<HousePlanModel> housePlanList;

    public List<HousePlanModel> getHousePlanList() {
        return housePlanList;
    }

    public void setHousePlanList(List<HousePlanModel> housePlanList) {
        this.housePlanList = housePlanList;
    }
}
