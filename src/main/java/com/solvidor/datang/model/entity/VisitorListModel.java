package com.solvidor.datang.model.entity;

public class VisitorListModel {
    private int imId;
    private String lastVisitTime;
    private int userId;
    private String userName;
    private String userPhoto;
    private String visitCount;

    public int getImId() {
        return imId;
    }

    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getVisitCount() {
        return visitCount;
    }
}
