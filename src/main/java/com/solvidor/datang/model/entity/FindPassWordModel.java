package com.solvidor.datang.model.entity;

public class FindPassWordModel {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
