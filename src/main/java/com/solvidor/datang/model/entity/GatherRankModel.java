/*
 * Carries one ranking row as nine Strings: a type name, a rank type, a funCust value, and totals
 * for today, week and month, each paired with a target. Nothing here parses or compares them, so
 * any arithmetic is left to callers.
 */
package com.solvidor.datang.model.entity;

public class GatherRankModel {

    private String funCust;
    private String lookRankType;
    /**
     * Totals are Strings, so progress must be computed after parsing. For example, todayTotal "3"
     * against todayTarget "5" gives 3/5 = 60% only once both are converted, and a null or
     * non-numeric value would make a plain Integer.parseInt throw.
     */
    private String monthTotal;
    private String todayTotal;
    private String typeName;
    private String weekTotal;
    /**
     * Targets pair with the totals by period: todayTarget with todayTotal, weekTarget with
     * weekTotal, and monthTarget with monthTotal.
     */
    private String monthTarget;
    private String todayTarget;
    private String weekTarget;

    public String getFunCust() {
        return funCust;
    }

    public void setFunCust(String funCust) {
        this.funCust = funCust;
    }

    public String getLookRankType() {
        return lookRankType;
    }

    public void setLookRankType(String lookRankType) {
        this.lookRankType = lookRankType;
    }

    public String getMonthTotal() {
        return monthTotal;
    }

    public void setMonthTotal(String monthTotal) {
        this.monthTotal = monthTotal;
    }

    public String getTodayTotal() {
        return todayTotal;
    }

    public void setTodayTotal(String todayTotal) {
        this.todayTotal = todayTotal;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public void setWeekTotal(String weekTotal) {
        this.weekTotal = weekTotal;
    }

    public String getMonthTarget() {
        return monthTarget;
    }

    public void setMonthTarget(String monthTarget) {
        this.monthTarget = monthTarget;
    }

    public String getTodayTarget() {
        return todayTarget;
    }

    public void setTodayTarget(String todayTarget) {
        this.todayTarget = todayTarget;
    }

    public String getWeekTarget() {
        return weekTarget;
    }

    public void setWeekTarget(String weekTarget) {
        this.weekTarget = weekTarget;
    }
}
