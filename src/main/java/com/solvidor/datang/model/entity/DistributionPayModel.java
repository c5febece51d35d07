package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class DistributionPayModel {
    private String desc;
    private String link;
    private String noncestr;
    private String partnerid;
    @SerializedName("package")
    private String payPackage;
    private String picUrl;
    private String prepayid;
    private String qrCodeUrl;
    private String sign;
    private String timestamp;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPayPackage() {
        return payPackage;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }
}
