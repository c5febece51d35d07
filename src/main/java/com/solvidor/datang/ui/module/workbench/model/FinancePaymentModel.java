/*
 * Holds a list of payment entries, where each bean pairs raw codes with display fields. Two fields
 * carry DicDefinition annotations that name a dictionary type and the sibling field holding the
 * code: performanceTypeCn for performanceType and beneficiaryCn for beneficiary. All fields are
 * strings with plain getters and setters that return null when unset.
 */
package com.solvidor.datang.ui.module.workbench.model;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 *
 *
 * 佣金收付明细
 * */
public class FinancePaymentModel {

    private List<FinancePaymentsBean> financePayments;

    public List<FinancePaymentsBean> getFinancePayments() {
        return financePayments;
    }

    public void setFinancePayments(List<FinancePaymentsBean> financePayments) {
        this.financePayments = financePayments;
    }

    public static class FinancePaymentsBean {

        /**
         * canDel, isDel and isProfit are strings, not booleans, so callers must compare them
         * against exact string values rather than test them as flags.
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
         * The annotation names PERFORMANCE_TYPE as its dictionary type and performanceType, the
         * code field just above, as its value field; performanceTypeCn is a separate field and
         * does not change when performanceType is set.
         */
        @DicDefinition(dicType = "PERFORMANCE_TYPE", dicValueFiledName = "performanceType")
        private String performanceTypeCn;
        /**
         * seqNo is held as text, so sorting on it as a string would place "10" before "2".
         */
        private String seqNo;
        private String beneficiary;
        /**
         * Same pattern as performanceTypeCn, with dictionary type PROCESS_FINANC_GETER and
         * beneficiary as the code field; CompactSettingTypeModel annotates its beneficiaryCn the
         * same way.
         */
        @DicDefinition(dicType = "PROCESS_FINANC_GETER", dicValueFiledName = "beneficiary")
        private String beneficiaryCn;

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

        public String getPerformanceTypeCn() {
            return performanceTypeCn;
        }

        public void setPerformanceTypeCn(String performanceTypeCn) {
            this.performanceTypeCn = performanceTypeCn;
        }

        public String getBeneficiary() {
            return beneficiary;
        }

        public void setBeneficiary(String beneficiary) {
            this.beneficiary = beneficiary;
        }

        public String getBeneficiaryCn() {
            return beneficiaryCn;
        }

        public void setBeneficiaryCn(String beneficiaryCn) {
            this.beneficiaryCn = beneficiaryCn;
        }
    }
}
