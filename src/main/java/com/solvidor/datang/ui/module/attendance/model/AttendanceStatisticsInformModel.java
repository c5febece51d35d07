/*
 * Holds one flag, isPushStatistic, stored as a string rather than a boolean.
 */
package com.solvidor.datang.ui.module.attendance.model;

public class AttendanceStatisticsInformModel {

    private String isPushStatistic;

    public String getIsPushStatistic() {
        return isPushStatistic;
    }

    public void setIsPushStatistic(String isPushStatistic) {
        this.isPushStatistic = isPushStatistic;
    }

}
