package com.solvidor.datang.model.body;

public class StoreAuthenticationBody {
    private String name;
    private String phone;
    private String storeName;

    public StoreAuthenticationBody(String name, String phone, String storeName) {
        this.name = name;
        this.phone = phone;
        this.storeName = storeName;
    }
}
