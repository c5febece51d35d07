/*
 * Wraps a single list of StatisticVOListItemModel rows, exposed through a plain getter and setter.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class WorkDetailModel {

    private List<StatisticVOListItemModel> statisticVOList;

    public List<StatisticVOListItemModel> getStatisticVOList() {
        return statisticVOList;
    }

    public void setStatisticVOList(List<StatisticVOListItemModel> statisticVOList) {
        this.statisticVOList = statisticVOList;
    }
}
