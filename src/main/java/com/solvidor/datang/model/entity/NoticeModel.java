package com.solvidor.datang.model.entity;

public class NoticeModel {
    private String announcement;
    private String time;
    private String userId;

    public String getAnnouncement() {
        return announcement;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }
}
