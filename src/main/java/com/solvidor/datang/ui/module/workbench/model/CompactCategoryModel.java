package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class CompactCategoryModel {
    private List<CompactCategoryModel.ContractCategoriesBean> list;
    private List<CompactCategoryModel.ContractCategoriesBean> categoryList;
    private List<CompactCategoryModel.ContractCategoriesBean> contractCategories;

    public List<CompactCategoryModel.ContractCategoriesBean> getList() {
        return list;
    }

    public void setList(List<CompactCategoryModel.ContractCategoriesBean> list) {
        this.list = list;
    }

    public void setCategoryList(List<CompactCategoryModel.ContractCategoriesBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CompactCategoryModel.ContractCategoriesBean> getContractCategories() {
        return contractCategories;
    }

    public static class ContractCategoriesBean {
        private String categoryId;
        private String categoryName;
        private Integer id;
        private String signType;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }
    }
}
