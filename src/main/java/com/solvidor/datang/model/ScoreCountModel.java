/*
 * Holds three score averages as strings: the current user's, the day's and the month's. Plain
 * getters and setters only. An unset value stays null, and callers must parse the text themselves.
 */
package com.solvidor.datang.model;

public class ScoreCountModel {

    /**
     * 本人
     **/
    private String currentUserScoreAvgCount;

    /**
     * 日
     * */
    private   String dayScoreAvgCount;

    /**
     * 月
     * */
    private String monthScoreAvgCount;

    public String getCurrentUserScoreAvgCount() {
        return currentUserScoreAvgCount;
    }

    public void setCurrentUserScoreAvgCount(String currentUserScoreAvgCount) {
        this.currentUserScoreAvgCount = currentUserScoreAvgCount;
    }

    public String getDayScoreAvgCount() {
        return dayScoreAvgCount;
    }

    public void setDayScoreAvgCount(String dayScoreAvgCount) {
        this.dayScoreAvgCount = dayScoreAvgCount;
    }

    public String getMonthScoreAvgCount() {
        return monthScoreAvgCount;
    }

    public void setMonthScoreAvgCount(String monthScoreAvgCount) {
        this.monthScoreAvgCount = monthScoreAvgCount;
    }
}
