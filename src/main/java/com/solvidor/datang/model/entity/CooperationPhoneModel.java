/*
 * Carries the result of a phone-number query for a cooperation: the number, the commission rate,
 * and whether and at what price it must be bought.
 */
package com.solvidor.datang.model.entity;

public class CooperationPhoneModel {

    /**
     * archiveId : 用户档案Id
     * commissionRate : 佣金分成比
     * isNeedBuy : 是否需要购买
     * mobile : 手机号码
     * price : 购买价格
     */

    private String archiveId;
    /**
     * archiveId and commissionRate are Strings here, while the CooperationModel beans hold archive
     * ids as int and commission rates as double.
     */
    private String commissionRate;
    /**
     * An int flag rather than a boolean, returned exactly as received.
     */
    private int isNeedBuy;
    private String mobile;
    private int price;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public int getIsNeedBuy() {
        return isNeedBuy;
    }

    public void setIsNeedBuy(int isNeedBuy) {
        this.isNeedBuy = isNeedBuy;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
