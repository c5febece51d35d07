package com.solvidor.datang.ui.module.newhouse.model;

public class BrokerBankAccountModel {
    private String bankUsername;
    private String accountNo;
    private String accountBank;

    public String getBankUsername() {
        return bankUsername;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountBank() {
        return accountBank;
    }
}
