package com.solvidor.datang.model.entity;

public class StatisticsRankDetailKeyItemModel {
    private String buildName;
    private String creationTime;
    private double houseArea;
    private String houseHall;
    private String houseRoom;
    private String regionName;
    private String sectionName;
    private String userName;

    public String getBuildName() {
        return buildName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getUserName() {
        return userName;
    }
}
