package com.solvidor.datang.model.entity;

public class AccountDetailListModel {
    private String desc;
    private String headImg;
    private String money;
    private String time;
    private boolean sign;

    public String getDesc() {
        return desc;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public boolean isSign() {
        return sign;
    }
}
