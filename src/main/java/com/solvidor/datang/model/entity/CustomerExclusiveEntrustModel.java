/*
 * Gson wrapper whose only field takes the object under the JSON key vipEntrustInfoVO; it stays
 * null when that key is absent.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class CustomerExclusiveEntrustModel {
    /**
     * 独家信息
     */
    @SerializedName("vipEntrustInfoVO")
    private CustomerExclusEntrustInfoModel entrustInfo;

    public CustomerExclusEntrustInfoModel getEntrustInfo() {
        return entrustInfo;
    }

    public void setEntrustInfo(CustomerExclusEntrustInfoModel entrustInfo) {
        this.entrustInfo = entrustInfo;
    }
}
