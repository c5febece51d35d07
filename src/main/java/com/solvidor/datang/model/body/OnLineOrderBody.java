package com.solvidor.datang.model.body;

import java.util.List;

public class OnLineOrderBody {
    private String buildId;
    private String businessId;
    private String businessType;
    private String orderAmount;
    private String orderPaymentType;
    private String pfPayer;
    private String orderRemark;
    private String pfId;
    private List<OnLineOrderBody.OrderPayeeListBean> orderPayeeList;
    private String orderNo;

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderPaymentType(String orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    public void setPfPayer(String pfPayer) {
        this.pfPayer = pfPayer;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setPfId(String pfId) {
        this.pfId = pfId;
    }

    public void setOrderPayeeList(List<OnLineOrderBody.OrderPayeeListBean> orderPayeeList) {
        this.orderPayeeList = orderPayeeList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public static class OrderPayeeListBean {
        private String accountId;
        private String cityId;
        private String compId;
        private String amountReceived;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public void setAmountReceived(String amountReceived) {
            this.amountReceived = amountReceived;
        }
    }
}
