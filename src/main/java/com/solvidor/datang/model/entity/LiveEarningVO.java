/*
 * Plain holder for five text values covering total earnings, the amount that can be withdrawn, a
 * split proportion, a tip message and the amount already withdrawn, with a getter and setter for
 * each. No parsing, formatting or validation happens here, and unset fields stay null.
 */
package com.solvidor.datang.model.entity;

public class LiveEarningVO {

    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    private String liveTotalEarnings;
    private String availableWithdrawExtract;
    private String splitProportion;
    private String tips;
    private String haveWithDraw;

    public String getLiveTotalEarnings() {
        return liveTotalEarnings;
    }

    public void setLiveTotalEarnings(String liveTotalEarnings) {
        this.liveTotalEarnings = liveTotalEarnings;
    }

    public String getAvailableWithdrawExtract() {
        return availableWithdrawExtract;
    }

    public void setAvailableWithdrawExtract(String availableWithdrawExtract) {
        this.availableWithdrawExtract = availableWithdrawExtract;
    }

    public String getSplitProportion() {
        return splitProportion;
    }

    public void setSplitProportion(String splitProportion) {
        this.splitProportion = splitProportion;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getHaveWithDraw() {
        return haveWithDraw;
    }

    public void setHaveWithDraw(String haveWithDraw) {
        this.haveWithDraw = haveWithDraw;
    }
}
