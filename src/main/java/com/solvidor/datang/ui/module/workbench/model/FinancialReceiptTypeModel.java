package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class FinancialReceiptTypeModel {
    private List<FinancialReceiptTypeModel.ReceiptTypesBean> receiptTypeList;
    private List<FinancialReceiptTypeModel.ReceiptTypesBean> receiptTypes;

    public void setReceiptTypeList(List<FinancialReceiptTypeModel.ReceiptTypesBean> receiptTypeList) {
        this.receiptTypeList = receiptTypeList;
    }

    public List<FinancialReceiptTypeModel.ReceiptTypesBean> getReceiptTypes() {
        return receiptTypes;
    }

    public static class ReceiptTypesBean {
        private String id;
        private String receiptType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(String receiptType) {
            this.receiptType = receiptType;
        }
    }
}
