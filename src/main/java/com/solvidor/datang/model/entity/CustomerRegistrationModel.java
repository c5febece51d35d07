package com.solvidor.datang.model.entity;

public class CustomerRegistrationModel {
    private int houseId;

    public int getHouseId() {
        return houseId;
    }
}
