package com.solvidor.datang.ui.module.fafun.model;

public class FaFaSearchAreaResultModel {
    private String code;
    private String msg;
    private String area;
    private String lock;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getArea() {
        return area;
    }

    public String getLock() {
        return lock;
    }
}
