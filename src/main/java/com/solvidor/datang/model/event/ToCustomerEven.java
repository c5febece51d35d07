package com.solvidor.datang.model.event;

public class ToCustomerEven {
    private String uuId;
    private String uuid;

    public ToCustomerEven(String uuid) {
        this.uuid = uuid;
    }

    public String getUuId() {
        return uuId;
    }
}
