/*
 * Holds seventeen independent int totals for ranking counts, split by sale, lease, buy and rent
 * plus overall figures, each with a plain getter and setter. No total is computed from another.
 * Every field starts at 0, so a value that was never set looks the same as a real count of zero.
 */
package com.solvidor.datang.model.entity;

public class StatisticsRankCountModel {

    /**
     * buyAddTotal, rentAddTotal, saleAddTotal and leaseAddTotal are stored separately from
     * customerAddTotal and houseAddTotal; setting the parts does not update those overall totals.
     */
    private int buyAddTotal;
    private int buyDkTotal;
    private int buyKyykTotal;
    private int rentKyykTotal;
    private int customerAddTotal;
    /**
     * daiKanTotal is kept apart from buyDkTotal and rentDkTotal. If buyDkTotal is 3 and
     * rentDkTotal is 2, daiKanTotal stays 0 until set explicitly.
     */
    private int daiKanTotal;
    /**
     * funCanTotal is likewise not summed from leaseFunCanTotal and saleFunCanTotal; each holds
     * exactly what its setter was given.
     */
    private int funCanTotal;
    private int houseAddTotal;
    private int leaseAddTotal;
    private int leaseFunCanTotal;
    private int leaseYsTotal;
    private int rentAddTotal;
    private int rentDkTotal;
    private int saleAddTotal;
    private int saleFunCanTotal;
    private int saleYsTotal;
    /**
     * yaoShiTotal is not derived from leaseYsTotal and saleYsTotal. Code that shows all three must
     * set each one, and nothing here checks that they agree.
     */
    private int yaoShiTotal;

    /**
     * Getters return the stored int unchanged, and setters accept any int, including negative
     * values.
     */
    public int getBuyAddTotal() {
        return buyAddTotal;
    }

    public void setBuyAddTotal(int buyAddTotal) {
        this.buyAddTotal = buyAddTotal;
    }

    public int getBuyDkTotal() {
        return buyDkTotal;
    }

    public void setBuyDkTotal(int buyDkTotal) {
        this.buyDkTotal = buyDkTotal;
    }

    public int getBuyKyykTotal() {
        return buyKyykTotal;
    }

    public void setBuyKyykTotal(int buyKyykTotal) {
        this.buyKyykTotal = buyKyykTotal;
    }

    public int getRentKyykTotal() {
        return rentKyykTotal;
    }

    public void setRentKyykTotal(int rentKyykTotal) {
        this.rentKyykTotal = rentKyykTotal;
    }

    public int getCustomerAddTotal() {
        return customerAddTotal;
    }

    public void setCustomerAddTotal(int customerAddTotal) {
        this.customerAddTotal = customerAddTotal;
    }

    public int getDaiKanTotal() {
        return daiKanTotal;
    }

    public void setDaiKanTotal(int daiKanTotal) {
        this.daiKanTotal = daiKanTotal;
    }

    public int getFunCanTotal() {
        return funCanTotal;
    }

    public void setFunCanTotal(int funCanTotal) {
        this.funCanTotal = funCanTotal;
    }

    public int getHouseAddTotal() {
        return houseAddTotal;
    }

    public void setHouseAddTotal(int houseAddTotal) {
        this.houseAddTotal = houseAddTotal;
    }

    public int getLeaseAddTotal() {
        return leaseAddTotal;
    }

    public void setLeaseAddTotal(int leaseAddTotal) {
        this.leaseAddTotal = leaseAddTotal;
    }

    public int getLeaseFunCanTotal() {
        return leaseFunCanTotal;
    }

    public void setLeaseFunCanTotal(int leaseFunCanTotal) {
        this.leaseFunCanTotal = leaseFunCanTotal;
    }

    public int getLeaseYsTotal() {
        return leaseYsTotal;
    }

    public void setLeaseYsTotal(int leaseYsTotal) {
        this.leaseYsTotal = leaseYsTotal;
    }

    public int getRentAddTotal() {
        return rentAddTotal;
    }

    public void setRentAddTotal(int rentAddTotal) {
        this.rentAddTotal = rentAddTotal;
    }

    public int getRentDkTotal() {
        return rentDkTotal;
    }

    public void setRentDkTotal(int rentDkTotal) {
        this.rentDkTotal = rentDkTotal;
    }

    public int getSaleAddTotal() {
        return saleAddTotal;
    }

    public void setSaleAddTotal(int saleAddTotal) {
        this.saleAddTotal = saleAddTotal;
    }

    public int getSaleFunCanTotal() {
        return saleFunCanTotal;
    }

    public void setSaleFunCanTotal(int saleFunCanTotal) {
        this.saleFunCanTotal = saleFunCanTotal;
    }

    public int getSaleYsTotal() {
        return saleYsTotal;
    }

    public void setSaleYsTotal(int saleYsTotal) {
        this.saleYsTotal = saleYsTotal;
    }

    public int getYaoShiTotal() {
        return yaoShiTotal;
    }

    public void setYaoShiTotal(int yaoShiTotal) {
        this.yaoShiTotal = yaoShiTotal;
    }
}
