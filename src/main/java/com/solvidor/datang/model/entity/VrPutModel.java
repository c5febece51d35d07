package com.solvidor.datang.model.entity;

public class VrPutModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
