package com.solvidor.datang.model.entity;

public class LookHouseListsModel {
    private String creationTime;
    private String houseTitle;
    private String url;

    public String getCreationTime() {
        return creationTime;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getUrl() {
        return url;
    }
}
