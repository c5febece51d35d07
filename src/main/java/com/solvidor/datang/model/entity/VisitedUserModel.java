package com.solvidor.datang.model.entity;

public class VisitedUserModel {
    private String userIdentityFlag;
    private boolean visitUserName;

    public String getUserIdentityFlag() {
        return userIdentityFlag;
    }

    public boolean getVisitUserName() {
        return visitUserName;
    }
}
