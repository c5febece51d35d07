package com.solvidor.datang.model.entity;

public class ResultModel {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
