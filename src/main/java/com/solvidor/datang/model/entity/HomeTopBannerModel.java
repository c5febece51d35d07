package com.solvidor.datang.model.entity;

public class HomeTopBannerModel implements AutoScrollModel {
    private String actionType;
    private String actionUrl;
    private String bId;
    private String bIcon;

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBId() {
        return bId;
    }

    public String getBIcon() {
        return bIcon;
    }
}
