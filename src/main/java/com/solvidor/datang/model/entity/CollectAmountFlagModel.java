package com.solvidor.datang.model.entity;

public class CollectAmountFlagModel {
    private int result;

    public int getResult() {
        return result;
    }
}
