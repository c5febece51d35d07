/*
 * Holds discount or coupon details as a plain bean whose accessors store and return values without
 * checks or conversion.
 */
package com.solvidor.datang.model.body;

public class DiscountInfoBody {

    private String caseType;
    private String couponId;
    /**
     * discountMoney and discountNum are boxed, so either can be null when no value was given.
     */
    private Integer discountMoney;
    private Integer discountNum;
    /**
     * discountRang and priceRang are stored and returned as the same array objects, so edits made
     * through a returned array change this body.
     */
    private String[] discountRang;
    private String discountType;
    private String openFlag;
    private String[] priceRang;
    /**
     * validEndTime and validEndDate are separate strings; setting one leaves the other as it was.
     */
    private String validEndTime;
    private String validEndDate;

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String[] getDiscountRang() {
        return discountRang;
    }

    /**
     * Keeps the passed array itself, not a copy; later changes by the caller show through here.
     */
    public void setDiscountRang(String[] discountRang) {
        this.discountRang = discountRang;
    }

    public String[] getPriceRang() {
        return priceRang;
    }

    /**
     * The same by-reference rule holds for the price range array.
     */
    public void setPriceRang(String[] priceRang) {
        this.priceRang = priceRang;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public Integer getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }

    public Integer getDiscountNum() {
        return discountNum;
    }

    public void setDiscountNum(Integer discountNum) {
        this.discountNum = discountNum;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }
}
