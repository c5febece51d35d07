/*
 * Describes the small-number account: whether a number is bound and a plan bought, minutes left
 * and used, the plan's end time and a notice text. All are plain values with accessors.
 */
package com.solvidor.datang.model.entity;

/**
 * 小号账户model
 */

public class SmallMobileAccountModel {
    private boolean bindPhoneX;
    /**
     * The field keeps the is prefix, while the accessors are isBuyAXBMeal and setBuyAXBMeal.
     */
    private boolean isBuyAXBMeal;
    /**
     * minutesRemain and hasUseMinutes are separate ints; the class does not keep them consistent
     * with each other.
     */
    private int minutesRemain;
    private int hasUseMinutes;
    /**
     * The end time is kept as a string and not parsed.
     */
    private String privacyPhonePackageEndTime;
    private String axnNotice;

    public boolean isBindPhoneX() {
        return bindPhoneX;
    }

    public void setBindPhoneX(boolean bindPhoneX) {
        this.bindPhoneX = bindPhoneX;
    }

    public boolean isBuyAXBMeal() {
        return isBuyAXBMeal;
    }

    public void setBuyAXBMeal(boolean buyAXBMeal) {
        isBuyAXBMeal = buyAXBMeal;
    }

    public int getMinutesRemain() {
        return minutesRemain;
    }

    public void setMinutesRemain(int minutesRemain) {
        this.minutesRemain = minutesRemain;
    }

    public int getHasUseMinutes() {
        return hasUseMinutes;
    }

    public void setHasUseMinutes(int hasUseMinutes) {
        this.hasUseMinutes = hasUseMinutes;
    }

    public String getPrivacyPhonePackageEndTime() {
        return privacyPhonePackageEndTime;
    }

    public void setPrivacyPhonePackageEndTime(String privacyPhonePackageEndTime) {
        this.privacyPhonePackageEndTime = privacyPhonePackageEndTime;
    }

    public String getAxnNotice() {
        return axnNotice;
    }

    public void setAxnNotice(String axnNotice) {
        this.axnNotice = axnNotice;
    }
}
