/*
 * Plain holder for two strings, bizId and verifyToken, with getters and setters and no logic, so
 * both stay null until set.
 */
package com.solvidor.datang.model.entity;

/**
 * 描述：人脸的id
 */

public class FaceResultModel {

    private  String bizId;
    private String verifyToken;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
