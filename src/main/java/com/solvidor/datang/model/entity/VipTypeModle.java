/*
 * Plain holder of three text values and a selection flag, with getters and setters. The values
 * stay strings, so any numeric use needs parsing first. isSelect starts as false and is read
 * through isSelect() and written through setSelect.
 */
package com.solvidor.datang.model.entity;

public class VipTypeModle {

    private String monthyNumber;
    private String numberCoupons;
    private String monthlyPayment;
    private boolean isSelect;


    public String getMonthyNumber() {
        return monthyNumber;
    }

    public void setMonthyNumber(String monthyNumber) {
        this.monthyNumber = monthyNumber;
    }

    public String getNumberCoupons() {
        return numberCoupons;
    }

    public void setNumberCoupons(String numberCoupons) {
        this.numberCoupons = numberCoupons;
    }

    public String getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(String monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
