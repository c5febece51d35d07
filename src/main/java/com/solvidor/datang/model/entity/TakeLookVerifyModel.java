package com.solvidor.datang.model.entity;

public class TakeLookVerifyModel {
    private String lookBookId;

    public String getLookBookId() {
        return lookBookId;
    }
}
