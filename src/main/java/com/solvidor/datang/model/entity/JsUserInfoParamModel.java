package com.solvidor.datang.model.entity;

public class JsUserInfoParamModel {
    private int archiveId;
    private int userId;
    private String userMobile;
    private String userName;

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
