package com.solvidor.datang.ui.module.workbench.model;

public class BankCodeModel {
    private BankCodeModel.AdminBankDetailInfoBean adminBankDetailInfo;

    public BankCodeModel.AdminBankDetailInfoBean getAdminBankDetailInfo() {
        return adminBankDetailInfo;
    }

    public static class AdminBankDetailInfoBean {
        private String bankCode;

        public String getBankCode() {
            return bankCode;
        }
    }
}
