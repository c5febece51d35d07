package com.solvidor.datang.ui.module.rent.model;

public class RentAuthenticationReceiveModel {
    private RentAuthenticationReceiveModel.DataBean data;

    public RentAuthenticationReceiveModel.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verifyTitle;
        private String rentStageId;
        private String verifyIdentityStatus;
        private String orderStatus;
        private String houseEasyInfo;

        public String getVerifyTitle() {
            return verifyTitle;
        }

        public String getRentStageId() {
            return rentStageId;
        }

        public String getVerifyIdentityStatus() {
            return verifyIdentityStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getHouseEasyInfo() {
            return houseEasyInfo;
        }
    }
}
