/*
 * Holds one detail record of statistics, listed in the note below, together with four target
 * values: targetCustCount, targetHouseCount, targetDkCount and targetFkCount. Every field is a
 * String with a plain getter and setter.
 */
package com.solvidor.datang.model.entity;

public class StatisticDetailModel {


    /**
     * profitSeq : 本月排名
     * profitMoney : 本月佣金
     * lastProfitSeq : 上月排名
     * custCount : 有效客户
     * houseCount : 有效房源
     * dkCount : 带看量
     * fkCount : 房客源维护量
     */

    private String profitSeq;
    /**
     * All values here are Strings, so arithmetic or comparison needs parsing first. A field never
     * set stays null, so parsing must allow for null as well as text that is not a number.
     */
    private String profitMoney;
    private String lastProfitSeq;
    private String custCount;
    private String houseCount;
    private String dkCount;
    private String fkCount;
    /**
     * This and the next three target fields are not covered by the note above. Like the rest, they
     * are stored as given, and nothing here checks them against custCount, houseCount, dkCount or
     * fkCount.
     */
    private String targetCustCount;
    private String targetHouseCount;
    private String targetDkCount;
    private String targetFkCount;

    public String getTargetCustCount() {
        return targetCustCount;
    }

    public void setTargetCustCount(String targetCustCount) {
        this.targetCustCount = targetCustCount;
    }

    public String getTargetHouseCount() {
        return targetHouseCount;
    }

    public void setTargetHouseCount(String targetHouseCount) {
        this.targetHouseCount = targetHouseCount;
    }

    public String getTargetDkCount() {
        return targetDkCount;
    }

    public void setTargetDkCount(String targetDkCount) {
        this.targetDkCount = targetDkCount;
    }

    public String getTargetFkCount() {
        return targetFkCount;
    }

    public void setTargetFkCount(String targetFkCount) {
        this.targetFkCount = targetFkCount;
    }

    public String getCustCount() {
        return custCount;
    }

    public void setCustCount(String custCount) {
        this.custCount = custCount;
    }

    public String getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(String houseCount) {
        this.houseCount = houseCount;
    }

    public String getDkCount() {
        return dkCount;
    }

    public void setDkCount(String dkCount) {
        this.dkCount = dkCount;
    }

    public String getFkCount() {
        return fkCount;
    }

    public void setFkCount(String fkCount) {
        this.fkCount = fkCount;
    }

    public String getProfitSeq() {
        return profitSeq;
    }

    public void setProfitSeq(String profitSeq) {
        this.profitSeq = profitSeq;
    }

    public String getProfitMoney() {
        return profitMoney;
    }

    public void setProfitMoney(String profitMoney) {
        this.profitMoney = profitMoney;
    }

    public String getLastProfitSeq() {
        return lastProfitSeq;
    }

    public void setLastProfitSeq(String lastProfitSeq) {
        this.lastProfitSeq = lastProfitSeq;
    }
}
