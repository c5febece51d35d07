package com.solvidor.datang.model.entity;

public class ComplaintDetailModel {
    private String appealContent;
    private String appealTime;
    private String complaintType;
    private String dealContent;
    private String dealStatus;
    private String downType;
    private long surplusTime;
    private String title;

    public String getAppealContent() {
        return appealContent;
    }

    public String getAppealTime() {
        return appealTime;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getDealContent() {
        return dealContent;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public String getDownType() {
        return downType;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public String getTitle() {
        return title;
    }
}
