package com.solvidor.datang.model.entity;

public class LowestPriceModel {
    private String lowestPrice;
    private String msg;
    private int result;

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }
}
