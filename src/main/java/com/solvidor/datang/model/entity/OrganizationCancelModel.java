/*
 * Holds five integer counts (buy, cust, lease, rent and sale), each with a plain getter and
 * setter. Because they are primitives, any count missing from the source data reads as 0 rather
 * than null, so a real zero cannot be told apart from an absent value.
 */
package com.solvidor.datang.model.entity;

public class OrganizationCancelModel {

    private int buyCount;
    private int custCount;
    private int leaseCount;
    private int rentCount;
    private int saleCount;

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getCustCount() {
        return custCount;
    }

    public void setCustCount(int custCount) {
        this.custCount = custCount;
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        this.leaseCount = leaseCount;
    }

    public int getRentCount() {
        return rentCount;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }
}
