package com.solvidor.datang.model.entity;

public class CommissionCollectionResponseModel {
    private double amount;
    private String helpUrl;

    public double getAmount() {
        return amount;
    }

    public String getHelpUrl() {
        return helpUrl;
    }
}
