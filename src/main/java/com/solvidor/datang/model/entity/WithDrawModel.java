package com.solvidor.datang.model.entity;

public class WithDrawModel {
    private String redirectUrl;
    private String result;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getResult() {
        return result;
    }
}
