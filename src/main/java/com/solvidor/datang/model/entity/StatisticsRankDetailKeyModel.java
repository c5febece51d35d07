/*
 * Wraps the key statistics detail rows in one list, which stays null until Gson or setList assigns
 * it.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class StatisticsRankDetailKeyModel {

    private List<StatisticsRankDetailKeyItemModel> list;

    public List<StatisticsRankDetailKeyItemModel> getList() {
        return list;
    }

    public void setList(List<StatisticsRankDetailKeyItemModel> list) {
        this.list = list;
    }
}
