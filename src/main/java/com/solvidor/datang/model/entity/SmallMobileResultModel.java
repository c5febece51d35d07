/*
 * Result of a small-number operation: the bind state, a tip message and the remaining minutes.
 */
package com.solvidor.datang.model.entity;

public class SmallMobileResultModel {
    private boolean bindPhoneX;
    private String tips;
    /**
     * The explicit 0 equals the int default and holds whenever the value is never set.
     */
    private int minutesRemain = 0;

    public boolean isBindPhoneX() {
        return bindPhoneX;
    }

    public void setBindPhoneX(boolean bindPhoneX) {
        this.bindPhoneX = bindPhoneX;
    }

    public int getMinutesRemain() {
        return minutesRemain;
    }

    public void setMinutesRemain(int minutesRemain) {
        this.minutesRemain = minutesRemain;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
