package com.solvidor.datang.ui.module.fafun.model;

public class FaFaVerifyModel {
    private String verify;

    public String getVerify() {
        return verify;
    }
}
