package com.solvidor.datang.model.entity;

public class ShareSaleHouseResultModel {
    private String button;
    private String code;
    private String errCode;
    private String message;
    private String msg;
    private String title;

    public String getButton() {
        return button;
    }

    public String getCode() {
        return code;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }
}
