package com.solvidor.datang.model.entity;

public class RechargeBeanModel {
    private int coin;
    private int giftCoin;
    private int hasRechargeCoin;
    private double price;
    private boolean select;

    public int getCoin() {
        return coin;
    }

    public int getGiftCoin() {
        return giftCoin;
    }

    public int getHasRechargeCoin() {
        return hasRechargeCoin;
    }

    public void setHasRechargeCoin(int hasRechargeCoin) {
        this.hasRechargeCoin = hasRechargeCoin;
    }

    public double getPrice() {
        return price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
