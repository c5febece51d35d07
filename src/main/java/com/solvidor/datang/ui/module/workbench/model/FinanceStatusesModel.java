/*
 * Holds financial status entries in two separate lists of the same bean type, financeStatusList
 * and financeStatuses, each with its own getter and setter. The two lists are independent: setting
 * one leaves the other unchanged, and either may be null.
 */
package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

/**
 * 财务状态
 * */
public class FinanceStatusesModel {

    /**
     * Same element type as financeStatuses; which of the two is filled depends on the data
     * supplied, since this class never copies between them.
     */
    private List<FinanceStatusesBean> financeStatusList;
    private List<FinanceStatusesBean> financeStatuses;

    public List<FinanceStatusesBean> getFinanceStatusList() {
        return financeStatusList;
    }

    public void setFinanceStatusList(List<FinanceStatusesBean> financeStatusList) {
        this.financeStatusList = financeStatusList;
    }

    public List<FinanceStatusesBean> getFinanceStatuses() {
        return financeStatuses;
    }

    public void setFinanceStatuses(List<FinanceStatusesBean> financeStatuses) {
        this.financeStatuses = financeStatuses;
    }

    public static class FinanceStatusesBean {

        /**
         * Every field is a string, including canDel, isDel and seqNo, so flags and ordering values
         * must be compared as text or parsed by the caller.
         */
        private String canDel;
        private String compId;
        private String createTime;
        private String financName;
        private String financStatusId;
        private String isDel;
        private String seqNo;

        public String getCanDel() {
            return canDel;
        }

        public void setCanDel(String canDel) {
            this.canDel = canDel;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFinancName() {
            return financName;
        }

        public void setFinancName(String financName) {
            this.financName = financName;
        }

        public String getFinancStatusId() {
            return financStatusId;
        }

        public void setFinancStatusId(String financStatusId) {
            this.financStatusId = financStatusId;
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
    }
}
