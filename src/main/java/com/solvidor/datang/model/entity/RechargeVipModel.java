/*
 * Describes one VIP recharge package: a month count, int prices and gift amounts, recommendation
 * and VR fields, a flag and one double, all stored through plain accessors. The class note relates
 * price to originalPrice and the gift, but no method computes or checks that link; each value is
 * kept exactly as set.
 */
package com.solvidor.datang.model.entity;

/**
 * 充值vip月份，金额model
 */

public class RechargeVipModel {

    /**
     * month : 1/3/6/12
     * originalPrice : 2999
     * quanGift : 20/60/120/240
     * price : 2999-20/60/120/240
     * recommend :
     */
    private int month;
    private int originalPrice;
    private int quanGift;
    /**
     * In the sample, the 1-month package has originalPrice 1799, quanGift 200 and price 1599,
     * which matches 1799 minus 200. The setters also accept values that do not match.
     */
    private int price;
    private boolean recommend;
    private String recommendText;
    /**
     * An int here, though RechargeListModel.superComp is a boolean; the sample gives 200000.
     */
    private int superComp;
    private int vrRealPrice;
    private String vrText;
    private int vrPrice;
    private int dkqPrice;
    /**
     * The is prefix makes the accessors isCameraVr() and setCameraVr().
     */
    private boolean isCameraVr;
    /**
     * The only double here; using it with the int amounts promotes the result to double.
     */
    private double strikPrice;

    public int getDkqPrice() {
        return dkqPrice;
    }

    public void setDkqPrice(int dkqPrice) {
        this.dkqPrice = dkqPrice;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuanGift() {
        return quanGift;
    }

    public void setQuanGift(int quanGift) {
        this.quanGift = quanGift;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getRecommendText() {
        return recommendText;
    }

    public void setRecommendText(String recommendText) {
        this.recommendText = recommendText;
    }

    public int getSuperComp() {
        return superComp;
    }

    public void setSuperComp(int superComp) {
        this.superComp = superComp;
    }

    public int getVrRealPrice() {
        return vrRealPrice;
    }

    public void setVrRealPrice(int vrRealPrice) {
        this.vrRealPrice = vrRealPrice;
    }

    public String getVrText() {
        return vrText;
    }

    public void setVrText(String vrText) {
        this.vrText = vrText;
    }

    public int getVrPrice() {
        return vrPrice;
    }

    public void setVrPrice(int vrPrice) {
        this.vrPrice = vrPrice;
    }

    public boolean isCameraVr() {
        return isCameraVr;
    }

    public void setCameraVr(boolean cameraVr) {
        isCameraVr = cameraVr;
    }

    public double getStrikPrice() {
        return strikPrice;
    }

    public void setStrikPrice(double strikPrice) {
        this.strikPrice = strikPrice;
    }
}
