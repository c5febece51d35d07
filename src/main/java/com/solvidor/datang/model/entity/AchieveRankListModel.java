/*
 * Wraps a list of AchieveRankModel ranking entries; the getter and setter hand over the same list
 * reference without copying it.
 */
package com.solvidor.datang.model.entity;

import java.util.ArrayList;

/**
 * 业绩排行榜
 */
public class AchieveRankListModel {

    public ArrayList<AchieveRankModel> getAppAchieveMonthStatisticsRankVo() {
        return appAchieveMonthStatisticsRankVo;
    }

    public void setAppAchieveMonthStatisticsRankVo(ArrayList<AchieveRankModel> appAchieveMonthStatisticsRankVo) {
        this.appAchieveMonthStatisticsRankVo = appAchieveMonthStatisticsRankVo;
    }

    private ArrayList<AchieveRankModel> appAchieveMonthStatisticsRankVo;
}
