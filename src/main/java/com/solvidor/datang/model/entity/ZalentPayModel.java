/*
 * Holds a payment status and a coin price, both bound by @SerializedName to the JSON keys
 * payStatus and priceCoin.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class ZalentPayModel {

    /**
     * payStatus : 3
     * priceCoin : 500
     */
    @SerializedName("payStatus")
    private String payStatus;
    /**
     * Kept as a String even though the sample value 500 is numeric.
     */
    @SerializedName("priceCoin")
    private String priceCoin;

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPriceCoin() {
        return priceCoin;
    }

    public void setPriceCoin(String priceCoin) {
        this.priceCoin = priceCoin;
    }
}
