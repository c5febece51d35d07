/*
 * Holds one count per progress category: prepared, examine, see, subscription, sign and commission
 * junction. Each count has its own getter and setter, and no totals or other values are computed
 * from them here.
 */
package com.solvidor.datang.ui.module.newhouse.model;

public class CustSituationInfoModel {
    /**
     * 进度预计点分类对应数量
     */
    private int preparedCount;
    /**
     * Like preparedCount, each remaining count is a primitive int. A value that is never supplied
     * therefore reads as 0 rather than null and cannot be told apart from a real zero.
     */
    private int examineCount;
    private int seeCount;
    private int subscriptionCount;
    private int signCount;
    private int commissionJunctionCount;

    public int getPreparedCount() {
        return preparedCount;
    }

    public void setPreparedCount(int preparedCount) {
        this.preparedCount = preparedCount;
    }

    public int getExamineCount() {
        return examineCount;
    }

    public void setExamineCount(int examineCount) {
        this.examineCount = examineCount;
    }

    public int getSeeCount() {
        return seeCount;
    }

    public void setSeeCount(int seeCount) {
        this.seeCount = seeCount;
    }

    public int getSubscriptionCount() {
        return subscriptionCount;
    }

    public void setSubscriptionCount(int subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getCommissionJunctionCount() {
        return commissionJunctionCount;
    }

    public void setCommissionJunctionCount(int commissionJunctionCount) {
        this.commissionJunctionCount = commissionJunctionCount;
    }
}
