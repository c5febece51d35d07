package com.solvidor.datang.ui.module.rent.model;

public class PhoneVerfyResultModel {
    private String resultStatus;
    private String resultInfo;
    private String allowMobileMsg;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public String getAllowMobileMsg() {
        return allowMobileMsg;
    }
}
