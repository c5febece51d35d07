package com.solvidor.datang.ui.module.house.model;

public class KanFangInforModel {
    private String token;

    public String getToken() {
        return token;
    }
}
