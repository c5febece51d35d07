package com.solvidor.datang.ui.module.member.model;

import java.util.List;

public class VrBalanceConpactListModel {
    private List<VrBalanceConpactListModel.VrBalanceConpactModel> modelList;

    public List<VrBalanceConpactListModel.VrBalanceConpactModel> getModelList() {
        return modelList;
    }

    public static class VrBalanceConpactModel {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
