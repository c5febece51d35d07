package com.solvidor.datang.model.entity;

public class CooperateIdModel {
    private String id;

    public String getId() {
        return id;
    }
}
