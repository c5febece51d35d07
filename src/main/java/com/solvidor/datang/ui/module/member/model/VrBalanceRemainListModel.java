package com.solvidor.datang.ui.module.member.model;

import java.util.List;

public class VrBalanceRemainListModel {
    private List<VrBalanceRemainListModel.VrBalanceRemainModel> modelList;

    public List<VrBalanceRemainListModel.VrBalanceRemainModel> getModelList() {
        return modelList;
    }

    public static class VrBalanceRemainModel {
        private String mealName;
        private int remainNum;

        public String getMealName() {
            return mealName;
        }

        public int getRemainNum() {
            return remainNum;
        }
    }
}
