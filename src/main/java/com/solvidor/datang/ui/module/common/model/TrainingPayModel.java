package com.solvidor.datang.ui.module.common.model;

import com.solvidor.datang.model.entity.HuabeiFeeRateListModel;

import java.util.List;

public class TrainingPayModel {
    private String id;
    private String account;
    private String amount;
    private List<HuabeiFeeRateListModel> huabeiFeeRateList;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public List<HuabeiFeeRateListModel> getHuabeiFeeRateList() {
        return huabeiFeeRateList;
    }
}
