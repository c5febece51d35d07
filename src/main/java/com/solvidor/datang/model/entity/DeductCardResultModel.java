package com.solvidor.datang.model.entity;

public class DeductCardResultModel {
    private String code;

    public String getCode() {
        return code;
    }
}
