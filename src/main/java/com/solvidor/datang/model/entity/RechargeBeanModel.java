package com.solvidor.datang.model.entity;

public class RechargeBeanModel {
    private String coin;
    private String giftCoin;
    private int hasRechargeCoin;
    private double price;
    private boolean select;

    public String getCoin() {
        return coin;
    }

    public String getGiftCoin() {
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
