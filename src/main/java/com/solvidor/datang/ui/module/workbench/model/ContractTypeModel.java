/*
 * Holds the list of contract categories, each a bean of six string fields with plain getters and
 * setters. Every field, including seqNo, isDel and updateTime, is kept as a string, so any numeric
 * ordering or flag test needs parsing by the caller, and getters return null for unset fields.
 */
package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

/**
 *
 * 合同分类
 * */
public class ContractTypeModel {

    /**
     * Null until setContractCategories is called; the getter returns the same list reference, so
     * changes through it affect this model.
     */
    private List<ContractCategoriesBean> contractCategories;

    public List<ContractCategoriesBean> getContractCategories() {
        return contractCategories;
    }

    public void setContractCategories(List<ContractCategoriesBean> contractCategories) {
        this.contractCategories = contractCategories;
    }

    public static class ContractCategoriesBean {

        /**
         * Plain text; this bean does no conversion or null fallback.
         */
        private String categoryId;
        private String categoryName;
        private String compId;
        private String isDel;
        private String seqNo;
        private String updateTime;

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

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
