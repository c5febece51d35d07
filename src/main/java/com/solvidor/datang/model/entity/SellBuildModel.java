/*
 * Gson reads the JSON array under the key list into SellBuildListModel items. The field stays null
 * when that key is absent.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellBuildModel {
    @SerializedName("list")
    List<SellBuildListModel> sellBuildListModels;

    public List<SellBuildListModel> getSellBuildListModels() {
        return sellBuildListModels;
    }

    public void setSellBuildListModels(List<SellBuildListModel> sellBuildListModels) {
        this.sellBuildListModels = sellBuildListModels;
    }
}
