/*
 * Wraps the list of ranked entries for the statistics detail; the list stays null until Gson or
 * setList fills it.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * 统计Model
 */

public class StatisticsRankDetailFunCanModel {

    private List<StatisticsRankDetailFunCanItemModel> list;

    public List<StatisticsRankDetailFunCanItemModel> getList() {
        return list;
    }

    public void setList(List<StatisticsRankDetailFunCanItemModel> list) {
        this.list = list;
    }
}
