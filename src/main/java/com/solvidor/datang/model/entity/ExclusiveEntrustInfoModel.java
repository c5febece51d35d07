/*
 * Wrapper that lets Gson unpack an EntrustInfoModel nested under the JSON key "vipEntrustInfoVO".
 * It holds nothing else.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class ExclusiveEntrustInfoModel {
    @SerializedName("vipEntrustInfoVO")
    private EntrustInfoModel entrustInfoModel;

    public EntrustInfoModel getEntrustInfoModel() {
        return entrustInfoModel;
    }

    public void setEntrustInfoModel(EntrustInfoModel entrustInfoModel) {
        this.entrustInfoModel = entrustInfoModel;
    }
}
