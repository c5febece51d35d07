package com.solvidor.datang.model.entity;

public class VisitedUserModel {
    private int userIdentityFlag;
    private String visitUserName;
    private String userMobile;

    public int getUserIdentityFlag() {
        return userIdentityFlag;
    }

    public String getVisitUserName() {
        return visitUserName;
    }

    public String getUserMobile() {
        return userMobile;
    }
}
