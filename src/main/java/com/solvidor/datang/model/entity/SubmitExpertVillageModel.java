package com.solvidor.datang.model.entity;

public class SubmitExpertVillageModel {
    private String biddingStatus;

    public String getBiddingStatus() {
        return biddingStatus;
    }
}
