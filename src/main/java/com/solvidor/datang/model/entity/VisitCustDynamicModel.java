package com.solvidor.datang.model.entity;

public class VisitCustDynamicModel {
    private String creationTime;

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }
}
