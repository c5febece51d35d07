package com.solvidor.datang.model.entity;

public class PropertyManagerModel {
    private String buildName;
    private int deptId;
    private String userName;

    public String getBuildName() {
        return buildName;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
