package com.solvidor.datang.model.entity;

import java.util.List;

public class CostBreakdownModel {
    private List<CostBreakdownChildItemModel> childItemModels;
    private String parentTitle;

    public void setChildItemModels(List<CostBreakdownChildItemModel> childItemModels) {
        this.childItemModels = childItemModels;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public static class CostBreakdownChildItemModel {
        private String childTitle;
        private String childValue;

        public CostBreakdownChildItemModel(String childTitle, String childValue) {
            this.childTitle = childTitle;
            this.childValue = childValue;
        }

        public String getChildTitle() {
            return childTitle;
        }

        public String getChildValue() {
            return childValue;
        }
    }
}
