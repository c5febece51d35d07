package com.solvidor.datang.ui.module.fafun.model;

public class PrecheckResultModel {
    private String errorMsg;
    private int errorParamId;

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getErrorParamId() {
        return errorParamId;
    }
}
