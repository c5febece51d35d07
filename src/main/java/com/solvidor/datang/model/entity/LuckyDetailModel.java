/*
 * Plain holder of four text fields describing a prize deal result, with getters and setters and no
 * other logic. Every value, including the prize money amount, is kept as a String and is never
 * parsed here.
 */
package com.solvidor.datang.model.entity;

public class LuckyDetailModel {
    private String dealPrizeFlag;

    private String dealPrizeInfo;

    private String prizeMoney;

    private String dealPrizeDesc;

    public String getDealPrizeFlag() {
        return dealPrizeFlag;
    }

    public void setDealPrizeFlag(String dealPrizeFlag) {
        this.dealPrizeFlag = dealPrizeFlag;
    }

    public String getDealPrizeInfo() {
        return dealPrizeInfo;
    }

    public void setDealPrizeInfo(String dealPrizeInfo) {
        this.dealPrizeInfo = dealPrizeInfo;
    }

    public String getPrizeMoney() {
        return prizeMoney;
    }

    public void setPrizeMoney(String prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public String getDealPrizeDesc() {
        return dealPrizeDesc;
    }

    public void setDealPrizeDesc(String dealPrizeDesc) {
        this.dealPrizeDesc = dealPrizeDesc;
    }
}
