/*
 * Profit-sharing summary for a person's own performance. The amount fields are stored as doubles
 * but are returned as Strings through NumberUtil.formatData, while ranking and level change stay
 * plain ints. Setters take raw doubles and getters hand back formatted text. Code that needs the
 * number for arithmetic cannot recover it through these getters.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.utils.NumberUtil;

/**
 * 个人我的业绩-利润分享
 * sumDirectIncome	number	直接分享收入金额
 * sumIncome	number	合计收入金额
 * sumIndirectIncome	number	间接分享收入金额
 * profitRanking	number	利润排名
 * sumAllProfit	number	总利润金额
 * levelChange	number	级别变动
 */
public class PersonProfitSumModel {

    private double sumDirectIncome;
    private double sumIncome;
    private double sumIndirectIncome;
    /**
     * An int field that is never set reads as 0, so an unset ranking and a real value of 0 look
     * the same. The same holds for levelChange.
     */
    private int profitRanking;
    private double sumAllProfit;
    private int levelChange;

    /**
     * Returns formatted text rather than the stored double. The other three amount getters work
     * the same way.
     */
    public String getSumDirectIncome() {
        return NumberUtil.formatData(sumDirectIncome);
    }

    public void setSumDirectIncome(double sumDirectIncome) {
        this.sumDirectIncome = sumDirectIncome;
    }

    public String getSumIncome() {
        return NumberUtil.formatData(sumIncome);
    }

    public void setSumIncome(double sumIncome) {
        this.sumIncome = sumIncome;
    }

    public String getSumIndirectIncome() {
        return NumberUtil.formatData(sumIndirectIncome);
    }

    public void setSumIndirectIncome(double sumIndirectIncome) {
        this.sumIndirectIncome = sumIndirectIncome;
    }

    public int getProfitRanking() {
        return profitRanking;
    }

    public void setProfitRanking(int profitRanking) {
        this.profitRanking = profitRanking;
    }

    public String getSumAllProfit() {
        return NumberUtil.formatData(sumAllProfit);
    }

    public void setSumAllProfit(double sumAllProfit) {
        this.sumAllProfit = sumAllProfit;
    }

    public int getLevelChange() {
        return levelChange;
    }

    public void setLevelChange(int levelChange) {
        this.levelChange = levelChange;
    }
}
