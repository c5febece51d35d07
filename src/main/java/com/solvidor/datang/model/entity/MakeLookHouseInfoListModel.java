/*
 * Wraps one list of HouseInfoModel entries that can be filled from either of two JSON keys.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MakeLookHouseInfoListModel {

    /**
     * Gson accepts either key for this field when reading and uses erpFunSaleVOList when writing.
     */
    @SerializedName(value = "erpFunSaleVOList" , alternate = "erpFunLeaseVOList")
    private List<HouseInfoModel> houseInfoModelList;

    public List<HouseInfoModel> getHouseInfoModelList() {
        return houseInfoModelList;
    }

    public void setHouseInfoModelList(List<HouseInfoModel> houseInfoModelList) {
        this.houseInfoModelList = houseInfoModelList;
    }
}
