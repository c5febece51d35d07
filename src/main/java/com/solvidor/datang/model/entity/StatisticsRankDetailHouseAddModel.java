/*
 * Top-level holder for the added-house statistics rows; list is null until set, so callers should
 * check it before iterating.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class StatisticsRankDetailHouseAddModel {

    private List<StatisticsRankDetailHouseAddItemModel> list;

    public List<StatisticsRankDetailHouseAddItemModel> getList() {
        return list;
    }

    public void setList(List<StatisticsRankDetailHouseAddItemModel> list) {
        this.list = list;
    }
}
