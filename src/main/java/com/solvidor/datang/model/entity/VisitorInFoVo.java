package com.solvidor.datang.model.entity;

public class VisitorInFoVo {
    private String visitorHouseCount;
    private String visitorName;
    private String visitorPhoto;

    public String getVisitorHouseCount() {
        return visitorHouseCount;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorPhoto() {
        return visitorPhoto;
    }
}
