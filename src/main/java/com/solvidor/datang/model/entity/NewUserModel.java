package com.solvidor.datang.model.entity;

public class NewUserModel {
    private int invitedUserId;
    private String recommendName;
    private String userName;

    public int getInvitedUserId() {
        return invitedUserId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getUserName() {
        return userName;
    }
}
