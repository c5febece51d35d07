package com.solvidor.datang.model.entity;

public class DiscountRouterModel {
    private String androidRouterUrl;

    public String getAndroidRouterUrl() {
        return androidRouterUrl;
    }
}
