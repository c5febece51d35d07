package com.solvidor.datang.ui.module.didicar.model;

public class PriceCouponModel {
    private double price;
    private double dist;

    public double getPrice() {
        return price;
    }

    public double getDist() {
        return dist;
    }
}
