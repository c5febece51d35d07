package com.solvidor.datang.model.entity;

import java.util.List;

public class DiscountGetDetailModel {
    private String commission;
    private String leaseCommission;
    private List<DiscountGetDetailItem> list;
    private String saleCommission;

    public String getCommission() {
        return commission;
    }

    public String getLeaseCommission() {
        return leaseCommission;
    }

    public List<DiscountGetDetailItem> getList() {
        return list;
    }

    public String getSaleCommission() {
        return saleCommission;
    }

    public static class DiscountGetDetailItem {
        private int caseType;
        private String couponId;
        private String couponMoney;
        private String createTime;
        private String discountType;
        private String imId;
        private String validStatus;
        private String validTime;
        private String wxMobile;
        private String wxNickname;
        private String wxPhoto;

        public int getCaseType() {
            return caseType;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getImId() {
            return imId;
        }

        public String getValidStatus() {
            return validStatus;
        }

        public String getValidTime() {
            return validTime;
        }

        public String getWxMobile() {
            return wxMobile;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public String getWxPhoto() {
            return wxPhoto;
        }
    }
}
