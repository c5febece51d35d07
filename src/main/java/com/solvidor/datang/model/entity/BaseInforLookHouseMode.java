package com.solvidor.datang.model.entity;

public class BaseInforLookHouseMode {
    private String houseNumber;
    private String imId;
    private String userHead;
    private String userName;

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getImId() {
        return imId;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }
}
