/*
 * Pairs a company receivable amount, kept as a string, with a list of profit entries. It is a
 * plain holder with getters and setters and no parcel support.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class NewPerformanceListModel {
    private String compReceivableMoney;
    private List<NewPerformanceModel> profitList;

    public String getCompReceivableMoney() {
        return compReceivableMoney;
    }

    public void setCompReceivableMoney(String compReceivableMoney) {
        this.compReceivableMoney = compReceivableMoney;
    }

    public List<NewPerformanceModel> getProfitList() {
        return profitList;
    }

    public void setProfitList(List<NewPerformanceModel> profitList) {
        this.profitList = profitList;
    }
}
