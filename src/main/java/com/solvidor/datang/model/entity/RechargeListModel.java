/*
 * Groups recharge data in one object: refund info, two amounts as Strings, the package list,
 * fee-rate entries, an int and a flag. The class only stores values, so figures such as a
 * package's saving are worked out by callers from the nested models.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class RechargeListModel {

    /**
     * shareMoney : 1000
     * huabeiFeeRateList : [{"feeRate":0,"month":6,"blankFeeRate":1.9,"showCash":true},{"feeRate":0.05,"month":12,"blankFeeRate":1.9,"showCash":true}]
     * cashMoney : 3180
     * rechargeList : [{"month":1,"originalPrice":1799,"price":1599,"quanGift":200},{"month":3,"originalPrice":5197,"price":4598,"quanGift":600,"recommend":true,"recommendText":"最佳优惠"},{"month":6,"originalPrice":10394,"price":9198,"quanGift":1200,"vrText":"赠送盒子","vrRealPrice":599,"isCameraVr":false},{"month":12,"originalPrice":20788,"price":18396,"quanGift":2400,"vrText":"赠送相机","vrRealPrice":3980,"isCameraVr":true},{"month":24,"quanGift":4800,"price":36792,"superComp":200000,"originalPrice":41576,"recommend":true,"recommendText":"80%的经纪人都这样选择"}]
     * vrRealPrice : 0
     * superComp : false
     */

    private RefundInfoModel refundInfo;
    /**
     * Amounts here are Strings while RechargeVipModel uses ints, so mixing them needs a parse, for
     * example "3180" to 3180.
     */
    private String shareMoney;
    private String cashMoney;
    /**
     * In the sample, the 3-month entry's originalPrice 5197 less its price 4598 gives 599; no
     * field stores that difference.
     */
    private List<RechargeVipModel> rechargeList;
    private List<HuabeiFeeRateListModel> huabeiFeeRateList;
    private int vrRealPrice;
    /**
     * Separate from the int superComp on each RechargeVipModel; nothing links the two.
     */
    private boolean superComp;

    /**
     * Returns the nested RefundInfoModel as stored, or null if it was never set.
     */
    public RefundInfoModel getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfoModel refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    public String getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(String cashMoney) {
        this.cashMoney = cashMoney;
    }



    public List<RechargeVipModel> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<RechargeVipModel> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public int getVrRealPrice() {
        return vrRealPrice;
    }

    public void setVrRealPrice(int vrRealPrice) {
        this.vrRealPrice = vrRealPrice;
    }

    public boolean isSuperComp() {
        return superComp;
    }

    public void setSuperComp(boolean superComp) {
        this.superComp = superComp;
    }

    public List<HuabeiFeeRateListModel> getHuabeiFeeRateList() {
        return huabeiFeeRateList;
    }

    public void setHuabeiFeeRateList(List<HuabeiFeeRateListModel> huabeiFeeRateList) {
        this.huabeiFeeRateList = huabeiFeeRateList;
    }
}
