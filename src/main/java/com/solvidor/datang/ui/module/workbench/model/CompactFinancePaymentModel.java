/*
 * Holds two lists of finance payment entries, both of the nested FinancePaymentsBean type, with
 * only getters and setters. No constructor is declared, so both lists start null, and the setters
 * store the caller's list without copying it. Each entry keeps all eleven values as strings,
 * including ones named as flags, so any check on them is a string comparison by the caller.
 */
package com.solvidor.datang.ui.module.workbench.model;

import java.util.List;

public class CompactFinancePaymentModel {
    /**
     * Both lists share one element type; which list an entry sits in is the only thing that tells
     * them apart here.
     */
    private List<FinancePaymentsBean> financeList;
    private List<FinancePaymentsBean> financePayments;

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<FinancePaymentsBean> getFinanceList() {
        return financeList;
    }

    public void setFinanceList(List<FinancePaymentsBean> financeList) {
        this.financeList = financeList;
    }

    public List<FinancePaymentsBean> getFinancePayments() {
        return financePayments;
    }

    public void setFinancePayments(List<FinancePaymentsBean> financePayments) {
        this.financePayments = financePayments;
    }

    /**
     * Not Parcelable, unlike the beans in the other compact models, so it cannot travel in a
     * Parcel as it stands.
     */
    public static class FinancePaymentsBean {
        /**
         * canDel, isDel and isProfit are strings rather than booleans; a null value is neither
         * true nor false, so comparisons should be written to handle null.
         */
        private String canDel;
        private String compId;
        private String createTime;
        private String enName;
        private String isDel;
        private String isProfit;
        private String paymentId;
        private String paymentName;
        private String performanceType;
        /**
         * seqNo is text, so sorting on it directly orders lexically, placing "10" before "9".
         */
        private String seqNo;
        /**
         * Last field added after seqNo; it has a getter and setter like the rest.
         */
        private String beneficiary;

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

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsProfit() {
            return isProfit;
        }

        public void setIsProfit(String isProfit) {
            this.isProfit = isProfit;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPerformanceType() {
            return performanceType;
        }

        public void setPerformanceType(String performanceType) {
            this.performanceType = performanceType;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public String getBeneficiary() {
            return beneficiary;
        }

        public void setBeneficiary(String beneficiary) {
            this.beneficiary = beneficiary;
        }
    }
}
