package com.solvidor.datang.ui.module.work_circle.model;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class WorkHouseInfoVOModel {
    private String houseUsageCns;
    private int houseRoom;
    private int houseHall;
    private double houseArea;
    private boolean cityShareFlag;
    private int compId;
    private int userId;
    private int houseFloors;
    private int houseFloor;
    private String buildName;
    private int caseType;
    private String caseId;
    private String houseSubject;
    private String thumnUrl;
    private List<String> houseTag;
    @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
    private String housePriceUnitCn;
    private double housePrice;
    private String priceUnit;

    public String getHouseUsageCns() {
        return houseUsageCns;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public boolean isCityShareFlag() {
        return cityShareFlag;
    }

    public int getCompId() {
        return compId;
    }

    public int getUserId() {
        return userId;
    }

    public int getHouseFloors() {
        return houseFloors;
    }

    public int getHouseFloor() {
        return houseFloor;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public String getThumnUrl() {
        return thumnUrl;
    }

    public List<String> getHouseTag() {
        return houseTag;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public double getHousePrice() {
        return housePrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }
}
