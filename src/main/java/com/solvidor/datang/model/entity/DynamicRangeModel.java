package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class DynamicRangeModel implements Serializable {
    private int priceIndex;
    private List<String> priceList;
    private String priceSaleArray;

    public int getPriceIndex() {
        return priceIndex;
    }

    public List<String> getPriceList() {
        return priceList;
    }

    public void setPriceSaleArray(String priceSaleArray) {
        this.priceSaleArray = priceSaleArray;
    }
}
