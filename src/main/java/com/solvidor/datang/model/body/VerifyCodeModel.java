package com.solvidor.datang.model.body;

public class VerifyCodeModel {
    private String result;

    public String getResult() {
        return result;
    }
}
