package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class FinancialReceiptAccountListModel {
    private List<FinancialReceiptAccountListModel.ReceiptAccountListBean> receiptAccountList;

    public List<FinancialReceiptAccountListModel.ReceiptAccountListBean> getReceiptAccountList() {
        return receiptAccountList;
    }

    public void setReceiptAccountList(List<FinancialReceiptAccountListModel.ReceiptAccountListBean> receiptAccountList) {
        this.receiptAccountList = receiptAccountList;
    }

    public static class ReceiptAccountListBean {
        private String id;
        private String receiptAccount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiptAccount() {
            return receiptAccount;
        }

        public void setReceiptAccount(String receiptAccount) {
            this.receiptAccount = receiptAccount;
        }
    }
}
