package com.solvidor.datang.ui.module.didicar.model;

public class CallCarModel {
    private int statusCode;
    private String errDescH5;
    private String orderId;
    private String rule;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrDescH5() {
        return errDescH5;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRule() {
        return rule;
    }
}
