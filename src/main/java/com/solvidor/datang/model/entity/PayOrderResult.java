package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class PayOrderResult {
    private String noncestr;
    private String partnerid;
    @SerializedName("package")
    private String payPackage;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPayPackage() {
        return payPackage;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
