package com.solvidor.datang.ui.module.workbench.model;

public class ApplyAccountModel {
    private int result;
    private String redirectUrl;
    private String returnMsg;

    public int getResult() {
        return result;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
