package com.solvidor.datang.model.entity;

public class HouseMatchDataModel {
    private String customerInfo;
    private String houseInfo;
    private String titleName;

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
