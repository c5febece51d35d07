/*
 * A plain in-memory holder for one week: its index within the year, its start and end dates, and
 * whether it is the current week. Callers set every value; the class computes nothing and does not
 * check that the start date falls before the end date.
 */
package com.solvidor.datang.model.entity;

import java.util.Date;

public class WeekInfoModel {
    //一年中的第几周
    private int indexOfWeek;
    //这一周的开始日期
    private Date startDateOfWeek;
    //这一周的终止日期
    private Date endDateOfWeek;

    /**
     * Set through setNowWeek and read through isNowWeek; false until a caller sets it.
     */
    private boolean isNowWeek;

    public void setIndexOfWeek(int indexOfWeek) {
        this.indexOfWeek = indexOfWeek;
    }

    /**
     * Stores the Date reference as given, so later changes to that Date object by the caller are
     * also seen through this model.
     */
    public void setStartDateOfWeek(Date startDateOfWeek) {
        this.startDateOfWeek = startDateOfWeek;
    }

    public void setEndDateOfWeek(Date endDateOfWeek) {
        this.endDateOfWeek = endDateOfWeek;
    }

    public int getIndexOfWeek() {
        return indexOfWeek;
    }

    public Date getStartDateOfWeek() {
        return startDateOfWeek;
    }

    public Date getEndDateOfWeek() {
        return endDateOfWeek;
    }

    public boolean isNowWeek() {
        return isNowWeek;
    }

    public void setNowWeek(boolean nowWeek) {
        isNowWeek = nowWeek;
    }
}
