package com.solvidor.datang.model.entity;

public class IPCallResultModel {
    private String message;
    private int result;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
