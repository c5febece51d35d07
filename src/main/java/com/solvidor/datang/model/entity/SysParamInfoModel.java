package com.solvidor.datang.model.entity;

public class SysParamInfoModel {
    private String paramId;
    private String paramValue;

    public String getParamId() {
        return paramId;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
