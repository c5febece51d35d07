/*
 * Wraps a list of DepositInfoModel entries; SerializedName makes Gson fill depositInfoModels from
 * the JSON key depositInfo.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositListModel {
    @SerializedName(value = "depositInfo")
    private List<DepositInfoModel> depositInfoModels;

    public List<DepositInfoModel> getDepositInfoModels() {
        return depositInfoModels;
    }

    public void setDepositInfoModels(List<DepositInfoModel> depositInfoModels) {
        this.depositInfoModels = depositInfoModels;
    }
}
