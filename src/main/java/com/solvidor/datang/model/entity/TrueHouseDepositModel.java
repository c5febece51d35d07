package com.solvidor.datang.model.entity;

public class TrueHouseDepositModel {
    private String deposit;
    private String desc;
    private String wfNickname;

    public String getDeposit() {
        return deposit;
    }

    public String getDesc() {
        return desc;
    }

    public String getWfNickname() {
        return wfNickname;
    }

    public void setWfNickname(String wfNickname) {
        this.wfNickname = wfNickname;
    }
}
