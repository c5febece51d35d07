package com.solvidor.datang.model.entity;

public class VisitCustDynamicModel {
    private String creationTime;
    private String behaviorContent;
    private int custId;
    private String custPhone;
    private String userName;
    private String userPhoto;

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public int getCustId() {
        return custId;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
