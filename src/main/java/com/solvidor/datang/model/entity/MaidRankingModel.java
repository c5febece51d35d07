package com.solvidor.datang.model.entity;

import java.util.List;

public class MaidRankingModel {
    private List<MaidRankingModelItem> list;

    public List<MaidRankingModelItem> getList() {
        return list;
    }

    public static class MaidRankingModelItem {
        private String deptName;
        private String maidMoney;
        private String name;

        public String getDeptName() {
            return deptName;
        }

        public String getMaidMoney() {
            return maidMoney;
        }

        public String getName() {
            return name;
        }
    }
}
