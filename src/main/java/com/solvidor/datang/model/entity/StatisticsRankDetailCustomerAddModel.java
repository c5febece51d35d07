package com.solvidor.datang.model.entity;

import java.util.List;

public class StatisticsRankDetailCustomerAddModel {
    private List<StatisticsRankDetailCustomerAddItemModel> list;

    public List<StatisticsRankDetailCustomerAddItemModel> getList() {
        return list;
    }
}
