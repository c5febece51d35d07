package com.solvidor.datang.model.entity;

import java.util.List;

public class StatisticsRankDetailDkModel {
    private List<StatisticsRankDetailDkItemModel> list;

    public List<StatisticsRankDetailDkItemModel> getList() {
        return list;
    }
}
