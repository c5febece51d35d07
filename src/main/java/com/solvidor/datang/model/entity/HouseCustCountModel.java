package com.solvidor.datang.model.entity;

public class HouseCustCountModel {
    private int buyCount;
    private int custCount;
    private int leaseCount;
    private int rentCount;
    private int saleCount;

    public int getBuyCount() {
        return buyCount;
    }

    public int getCustCount() {
        return custCount;
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public int getRentCount() {
        return rentCount;
    }

    public int getSaleCount() {
        return saleCount;
    }
}
