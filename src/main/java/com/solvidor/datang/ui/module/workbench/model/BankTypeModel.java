package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class BankTypeModel {
    private List<BankTypeModel.BanksBean> banks;

    public List<BankTypeModel.BanksBean> getBanks() {
        return banks;
    }

    public static class BanksBean implements Comparable<BankTypeModel.BanksBean> {
        private String bankName;
        private String id;
        private String compId;
        private String bankStatus;

        public String getBankName() {
            return bankName;
        }

        public String getId() {
            return id;
        }

        public String getCompId() {
            return compId;
        }

        public String getBankStatus() {
            return bankStatus;
        }

        /**
         * 按银行 id 升序
         */
        @Override
        public int compareTo(BankTypeModel.BanksBean o) {
            return Integer.compare(parseId(id), parseId(o.id));
        }

        private static int parseId(String id) {
            try {
                return Integer.parseInt(id);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
