package com.solvidor.datang.model.entity;

public class VisitedBuildModel {
    private String floor;
    private String roof;
    private String room;
    private String unit;

    public String getFloor() {
        return floor;
    }

    public String getRoof() {
        return roof;
    }

    public String getRoom() {
        return room;
    }

    public String getUnit() {
        return unit;
    }
}
