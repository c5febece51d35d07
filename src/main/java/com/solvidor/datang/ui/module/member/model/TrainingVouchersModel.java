package com.solvidor.datang.ui.module.member.model;

public class TrainingVouchersModel {
    private Integer balanceAmount;
    private Integer voucherId;

    public Integer getBalanceAmount() {
        return balanceAmount;
    }

    public Integer getVoucherId() {
        return voucherId;
    }
}
