package com.solvidor.datang.model.entity;

public class CooperateIdModel {
    private int id;

    public int getId() {
        return id;
    }
}
