package com.solvidor.datang.model.entity;

public class AllocationGoodModel {
    private String buildBidding;
    private String custAdd;
    private String dkCount;
    private String fkCount;
    private String houseAdd;
    private String houseBidding;
    private boolean isExec;
    private String keyCount;
    private String newHouse;
    private String rentDeal;
    private String saleDeal;
    private String trueHouse;

    public String getBuildBidding() {
        return buildBidding;
    }

    public String getCustAdd() {
        return custAdd;
    }

    public String getDkCount() {
        return dkCount;
    }

    public String getFkCount() {
        return fkCount;
    }

    public String getHouseAdd() {
        return houseAdd;
    }

    public String getHouseBidding() {
        return houseBidding;
    }

    public boolean getIsExec() {
        return isExec;
    }

    public String getKeyCount() {
        return keyCount;
    }

    public String getNewHouse() {
        return newHouse;
    }

    public String getRentDeal() {
        return rentDeal;
    }

    public String getSaleDeal() {
        return saleDeal;
    }

    public String getTrueHouse() {
        return trueHouse;
    }
}
