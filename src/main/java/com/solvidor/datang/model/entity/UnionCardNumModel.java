package com.solvidor.datang.model.entity;

public class UnionCardNumModel {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
