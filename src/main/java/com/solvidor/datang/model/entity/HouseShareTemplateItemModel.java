package com.solvidor.datang.model.entity;

public class HouseShareTemplateItemModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
