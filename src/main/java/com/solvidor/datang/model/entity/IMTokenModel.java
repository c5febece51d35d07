package com.solvidor.datang.model.entity;

public class IMTokenModel {
    private String yunxinToken;

    public String getYunxinToken() {
        return yunxinToken;
    }
}
