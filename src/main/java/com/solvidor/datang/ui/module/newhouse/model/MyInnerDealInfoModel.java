/*
 * Holds an agent's own deal total price and count, plus a travel coupon count, total and display
 * flag. The display flag is kept as a String, and no arithmetic is done between the fields.
 */
package com.solvidor.datang.ui.module.newhouse.model;

public class MyInnerDealInfoModel {

    /**
     * 代理商自己成交金额
     */
    private String dealTotalPrice;
    /**
     * (int)代理商自己成交数量
     */
    private Integer dealTotalCount;

    /**
     * 嘀嘀出行券数量
     */
    private int didiTravelCount;

    /**
     * 嘀嘀出行券总金额
     */
    private String didiTravelPrice;

    /**
     * 是否展示嘀嘀出行券
     */
    private String showDDCar;

    public String getDealTotalPrice() {
        return dealTotalPrice;
    }

    public void setDealTotalPrice(String dealTotalPrice) {
        this.dealTotalPrice = dealTotalPrice;
    }

    /**
     * dealTotalCount is a boxed Integer, so it is null when never set. didiTravelCount, by
     * contrast, defaults to 0.
     */
    public Integer getDealTotalCount() {
        return dealTotalCount;
    }

    public void setDealTotalCount(Integer dealTotalCount) {
        this.dealTotalCount = dealTotalCount;
    }

    /**
     * The field is a primitive int, so this getter boxes it and never returns null. The setter
     * unboxes its argument and throws NullPointerException when given null.
     */
    public Integer getDidiTravelCount() {
        return didiTravelCount;
    }

    public void setDidiTravelCount(Integer didiTravelCount) {
        this.didiTravelCount = didiTravelCount;
    }

    public String getDidiTravelPrice() {
        return didiTravelPrice;
    }

    public void setDidiTravelPrice(String didiTravelPrice) {
        this.didiTravelPrice = didiTravelPrice;
    }

    public String getShowDDCar() {
        return showDDCar;
    }

    public void setShowDDCar(String showDDCar) {
        this.showDDCar = showDDCar;
    }
}
