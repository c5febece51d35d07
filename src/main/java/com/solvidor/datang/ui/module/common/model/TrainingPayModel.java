package com.solvidor.datang.ui.module.common.model;

public class TrainingPayModel {
    private String id;
    private String account;
    private String amount;
    private String huabeiFeeRateList;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getHuabeiFeeRateList() {
        return huabeiFeeRateList;
    }
}
