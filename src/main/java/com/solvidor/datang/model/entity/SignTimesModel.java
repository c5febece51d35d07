/*
 * Holds today's sign-in count and a server time as plain values.
 */
package com.solvidor.datang.model.entity;

/**
 * 签到次数
 */

public class SignTimesModel {

    /**
     * checkInTotalToday : 16
     * serverTime :
     */

    private int checkInTotalToday;
    /**
     * A long that stays 0 if never set; the class does not convert it to a date.
     */
    private long serverTime;

    public int getCheckInTotalToday() {
        return checkInTotalToday;
    }

    public void setCheckInTotalToday(int checkInTotalToday) {
        this.checkInTotalToday = checkInTotalToday;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
