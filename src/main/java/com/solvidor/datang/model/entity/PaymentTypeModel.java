/*
 * Holds one payment option for display and selection. It stores an icon resource id, title and
 * method text, whether the option is chosen and whether it may be chosen, and the balance. It also
 * splits the amount into shared cost, personal cash, third-party payment and total.
 */
package com.solvidor.datang.model.entity;

public class PaymentTypeModel {
    private int picId;//图片
    private String payTitle;//标题
    private String payMethod;
    private boolean isSelect;
    /**
     * A primitive double, so it reads 0.0 until set.
     */
    private double balance;//余额
    /**
     * Starts true, so an option stays selectable unless a caller turns it off.
     */
    private boolean canSelect = true;//是否能够使用
    /**
     * The four amounts are boxed Doubles that start null, so assigning one of these getters'
     * results to a primitive double before its setter runs throws NullPointerException on
     * unboxing.
     */
    private Double shareMoney;//公摊费用
    private Double cashMoney;//个人付款
    private Double thirdPayment;//第三方支付
    private Double totalFree;//总计金额
    /**
     * Defaults to false; the getter and setter keep the field's spelling.
     */
    private boolean sigleItem;

    public boolean isSigleItem() {
        return sigleItem;
    }

    public void setSigleItem(boolean sigleItem) {
        this.sigleItem = sigleItem;
    }

    public Double getTotalFree() {
        return totalFree;
    }

    public void setTotalFree(Double totalFree) {
        this.totalFree = totalFree;
    }

    public Double getThirdPayment() {
        return thirdPayment;
    }

    public void setThirdPayment(Double thirdPayment) {
        this.thirdPayment = thirdPayment;
    }

    public Double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(Double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public Double getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(Double shareMoney) {
        this.shareMoney = shareMoney;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

}
