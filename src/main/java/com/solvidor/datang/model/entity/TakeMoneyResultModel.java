package com.solvidor.datang.model.entity;

public class TakeMoneyResultModel {
    private String success;

    public String getSuccess() {
        return success;
    }
}
