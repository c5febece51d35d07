/*
 * Holds one customer's extension record: a customer id taken from either a buy key or a rent key,
 * plus a score and several activity counts.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class BuyorRendCustExtendModel {

    /**
     * Matches "buyCustId" or "rentCustId", so the same class parses both kinds of record.
     */
    @SerializedName(alternate = "rentCustId", value = "buyCustId")
    private Integer buyCustId;
    /**
     * Boxed Integer fields stay null when the JSON omits them. Unboxing a null getter result into
     * an int throws NullPointerException, so check for null first.
     */
    private Integer daikanNumber;
    private Integer scheduleNumber;
    private Integer score;
    private Integer talkNumber;
    private Integer yuekanNumber;

    public Integer getBuyCustId() {
        return buyCustId;
    }

    public void setBuyCustId(Integer buyCustId) {
        this.buyCustId = buyCustId;
    }

    public Integer getDaikanNumber() {
        return daikanNumber;
    }

    public void setDaikanNumber(Integer daikanNumber) {
        this.daikanNumber = daikanNumber;
    }

    public Integer getScheduleNumber() {
        return scheduleNumber;
    }

    public void setScheduleNumber(Integer scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getTalkNumber() {
        return talkNumber;
    }

    public void setTalkNumber(Integer talkNumber) {
        this.talkNumber = talkNumber;
    }

    public Integer getYuekanNumber() {
        return yuekanNumber;
    }

    public void setYuekanNumber(Integer yuekanNumber) {
        this.yuekanNumber = yuekanNumber;
    }
}
