/*
 * Holds the buyer and seller commission names as plain strings behind a getter and setter each,
 * with no checks or conversion.
 */
package com.solvidor.datang.model.entity;

public class CommssionModel {
    private String buyCommissionName;   //买方佣金
    private String sellCommissionName;  //卖方佣金

    public String getBuyCommissionName() {
        return buyCommissionName;
    }

    public void setBuyCommissionName(String buyCommissionName) {
        this.buyCommissionName = buyCommissionName;
    }

    public String getSellCommissionName() {
        return sellCommissionName;
    }

    public void setSellCommissionName(String sellCommissionName) {
        this.sellCommissionName = sellCommissionName;
    }


}
