package com.solvidor.datang.model.entity;

public class SmallStoreQRCodeModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
