package com.solvidor.datang.model.event;

public class ToCustomerEven {
    private String uuId;

    public ToCustomerEven(String uuId) {
        this.uuId = uuId;
    }

    public String getUuId() {
        return uuId;
    }
}
