/*
 * Two boolean flags telling whether a broker has a bound mobile number and ID card; both default
 * to false.
 */
package com.solvidor.datang.model.entity;

/**
 * 经纪人是否已绑定手机号码和身份证
 */
public class CoreInfoStatusModel {
    //是否已绑定手机号码
    private boolean haveCellPhone;
    //是否已绑定身份证
    private boolean haveIdCard;

    public boolean isHaveCellPhone() {
        return haveCellPhone;
    }

    public void setHaveCellPhone(boolean haveCellPhone) {
        this.haveCellPhone = haveCellPhone;
    }

    public boolean isHaveIdCard() {
        return haveIdCard;
    }

    public void setHaveIdCard(boolean haveIdCard) {
        this.haveIdCard = haveIdCard;
    }
}
