package com.solvidor.datang.ui.module.rent.model;

import java.util.List;

public class BankListModel {
    private List<BankListModel.BankInfoConfBean> bankInfoConf;
    private String ownerFaceAuth;

    public List<BankListModel.BankInfoConfBean> getBankInfoConf() {
        return bankInfoConf;
    }

    public String getOwnerFaceAuth() {
        return ownerFaceAuth;
    }

    public static class BankInfoConfBean {
        private String bankName;
        private String bankId;

        public String getBankName() {
            return bankName;
        }

        public String getBankId() {
            return bankId;
        }
    }
}
