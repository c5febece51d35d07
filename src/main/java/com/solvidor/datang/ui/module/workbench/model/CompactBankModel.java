package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class CompactBankModel {
    private List<CompactBankModel.BanksBean> bankList;
    private List<CompactBankModel.BanksBean> banks;

    public void setBankList(List<CompactBankModel.BanksBean> bankList) {
        this.bankList = bankList;
    }

    public List<CompactBankModel.BanksBean> getBanks() {
        return banks;
    }

    public static class BanksBean {
        private String id;
        private String bankName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
