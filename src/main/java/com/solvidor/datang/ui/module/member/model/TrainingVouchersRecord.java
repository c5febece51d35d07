package com.solvidor.datang.ui.module.member.model;

public class TrainingVouchersRecord {
    private String desc;
    private String money;
    private String time;
    private boolean sign;

    public String getDesc() {
        return desc;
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
