package com.solvidor.datang.model.entity;

public class TakeLookOrderUuidModel {
    private String id;

    public String getId() {
        return id;
    }
}
