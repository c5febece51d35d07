package com.solvidor.datang.ui.module.workbench.model.body;

import java.util.List;

public class ReceivedInMobileBody {
    private String dealId;
    private List<ReceivedInMobileBody.FinancJsonBean> financJson;

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setFinancJson(List<ReceivedInMobileBody.FinancJsonBean> financJson) {
        this.financJson = financJson;
    }

    public static class FinancJsonBean {
        private String payAccount;
        private String payAmount;
        private String paymentId;
        private String performanceType;
        private String pfActual;
        private String pfDesc;
        private String pfGeter;
        private String pfName;
        private String pfPayer;
        private String pfTime;
        private String dealId;

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setPerformanceType(String performanceType) {
            this.performanceType = performanceType;
        }

        public void setPfActual(String pfActual) {
            this.pfActual = pfActual;
        }

        public void setPfDesc(String pfDesc) {
            this.pfDesc = pfDesc;
        }

        public void setPfGeter(String pfGeter) {
            this.pfGeter = pfGeter;
        }

        public void setPfName(String pfName) {
            this.pfName = pfName;
        }

        public void setPfPayer(String pfPayer) {
            this.pfPayer = pfPayer;
        }

        public void setPfTime(String pfTime) {
            this.pfTime = pfTime;
        }

        public void setDealId(String dealId) {
            this.dealId = dealId;
        }
    }
}
