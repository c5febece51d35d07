package com.solvidor.datang.model.entity;

public class CompatFaceVerifyModel {
    private String appId;
    private String faceAuthSign;
    private String faceId;
    private String orderNo;
    private String randomStr;
    private String webankUserid;

    public String getAppId() {
        return appId;
    }

    public String getFaceAuthSign() {
        return faceAuthSign;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRandomStr() {
        return randomStr;
    }

    public String getWebankUserid() {
        return webankUserid;
    }
}
