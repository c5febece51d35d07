/*
 * Holds the result of a bid: an int addTreasureCoin, which reads 0 when it is never set, and the
 * bidding status as text.
 */
package com.solvidor.datang.model.entity;

public class HouseBidModel {

    private int addTreasureCoin;

    /**
     * 楼盘的竞价状态 ：LOCK:锁定;UNLOCK:解锁
     */
    private String biddingStatus;

    public int getAddTreasureCoin() {
        return addTreasureCoin;
    }

    public void setAddTreasureCoin(int addTreasureCoin) {
        this.addTreasureCoin = addTreasureCoin;
    }

    /**
     * A String, so compare it to the status values with equals, not ==.
     */
    public String getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(String biddingStatus) {
        this.biddingStatus = biddingStatus;
    }
}
