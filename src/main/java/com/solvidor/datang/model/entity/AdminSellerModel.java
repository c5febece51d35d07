package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class AdminSellerModel implements Serializable {
    private String customerPhone;
    private String nightSellMobile;
    private String sellMobile;
    private String sellName;

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getNightSellMobile() {
        return nightSellMobile;
    }

    public String getSellMobile() {
        return sellMobile;
    }

    public String getSellName() {
        return sellName;
    }
}
