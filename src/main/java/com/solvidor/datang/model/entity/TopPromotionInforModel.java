/*
 * Carries the data for a top-promotion bid: the time window, the last bid price and rank, the
 * building name, the user's account, a VIP coefficient and flags for VIP status and
 * authentication. All numeric fields default to zero and both booleans default to false until set,
 * and the account model is held by reference.
 */
package com.solvidor.datang.model.entity;

public class TopPromotionInforModel {

    /**
     * Begin and end times are Strings with no parsing or ordering check, so nothing here ensures
     * the begin time comes before the end time.
     */
    private String beginTime;
    private String endTime;
    /**
     * The last bid price and rank default to 0.0 and 0 respectively, which callers cannot tell
     * apart from a real zero bid or rank.
     */
    private double lastBidPrice;
    private int lastRank;
    private String buildName;
    private UserAccountModel userAccountModel;
    /**
     * The VIP coefficient defaults to 0.0f until set, whether or not isOpenVip is true.
     */
    private float vipCoefficient;
    private boolean isOpenVip;
    /**
     * This field has package access, so other classes in the package can read or write it directly
     * without going through the accessors below.
     */
    boolean isAuthentication;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getLastBidPrice() {
        return lastBidPrice;
    }

    public void setLastBidPrice(double lastBidPrice) {
        this.lastBidPrice = lastBidPrice;
    }

    public int getLastRank() {
        return lastRank;
    }

    public void setLastRank(int lastRank) {
        this.lastRank = lastRank;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public UserAccountModel getUserAccountModel() {
        return userAccountModel;
    }

    public void setUserAccountModel(UserAccountModel userAccountModel) {
        this.userAccountModel = userAccountModel;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public boolean isOpenVip() {
        return isOpenVip;
    }

    public void setOpenVip(boolean openVip) {
        isOpenVip = openVip;
    }

    public float getVipCoefficient() {
        return vipCoefficient;
    }

    public void setVipCoefficient(float vipCoefficient) {
        this.vipCoefficient = vipCoefficient;
    }
}
