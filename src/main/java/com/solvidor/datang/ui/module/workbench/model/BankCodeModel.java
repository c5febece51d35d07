package com.solvidor.datang.ui.module.workbench.model;

public class BankCodeModel {
    private String adminBankDetailInfo;

    public String getAdminBankDetailInfo() {
        return adminBankDetailInfo;
    }
}
