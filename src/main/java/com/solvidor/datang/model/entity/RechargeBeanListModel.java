/*
 * Holds the recharge options together with an int coin count.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeBeanListModel {
    /**
     * Reads the JSON key rechargeList into a differently named field; the annotation decides the
     * key.
     */
    @SerializedName("rechargeList")
    private List<RechargeBeanModel> rechargeBeanModels;
    /**
     * Not annotated, so Gson matches it by its own name; it stays 0 if the key is absent.
     */
    private int hasRechargeCoin;

    public List<RechargeBeanModel> getRechargeBeanModels() {
        return rechargeBeanModels;
    }

    public void setRechargeBeanModels(List<RechargeBeanModel> rechargeBeanModels) {
        this.rechargeBeanModels = rechargeBeanModels;
    }

    public int getHasRechargeCoin() {
        return hasRechargeCoin;
    }

    public void setHasRechargeCoin(int hasRechargeCoin) {
        this.hasRechargeCoin = hasRechargeCoin;
    }
}
