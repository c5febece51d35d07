/*
 * Holds bid details parsed from JSON by Gson: end time, leading bidder name, status, last bid
 * price, user name, user photo and a rank. Only the rank uses a JSON key that differs from its
 * field name.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class SellBuildInfoModel {

    private String bidEndTime;
    private String bidFirstUserName;
    private String bidStatus;
    /**
     * As an int, it reads 0 when the key is missing. A fractional JSON number here makes Gson fail
     * to parse.
     */
    private int lastBidPrice;
    private String userName;
    private String userPhoto;
    /**
     * Gson fills this from a key named reservationRank or lastBidRank. If both appear in one
     * object, the one read last wins.
     */
    @SerializedName(value = "reservationRank", alternate = {"lastBidRank"})
    private int reservationRank;


    public String getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(String bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public String getBidFirstUserName() {
        return bidFirstUserName;
    }

    public void setBidFirstUserName(String bidFirstUserName) {
        this.bidFirstUserName = bidFirstUserName;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getLastBidPrice() {
        return lastBidPrice;
    }

    public void setLastBidPrice(int lastBidPrice) {
        this.lastBidPrice = lastBidPrice;
    }

    public int getReservationRank() {
        return reservationRank;
    }

    public void setReservationRank(int reservationRank) {
        this.reservationRank = reservationRank;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
