package com.solvidor.datang.model.entity;

public class HuabeiFeeRateListModel {
    private String feeRate;
    private int periods;
    private boolean select;

    public String getFeeRate() {
        return feeRate;
    }

    public int getPeriods() {
        return periods;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
