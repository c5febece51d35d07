/*
 * Plain holder that pairs two CouponImInfoBean records, one in the buyImInfo slot and one in the
 * rentImInfo slot. Each record keeps a coupon's creation time, discount amount and type, end of
 * validity and a wxMobile value, all as text with no parsing or checks.
 */
package com.solvidor.datang.model.entity;

/**
 * 优惠券及IM信息
 */
public class CouponImInfoModel {
    /**
     * Either slot stays null until set, and the getters return the field as is, with no default.
     */
    private CouponImInfoBean buyImInfo;
    private CouponImInfoBean rentImInfo;

    public CouponImInfoBean getBuyImInfo() {
        return buyImInfo;
    }

    public void setBuyImInfo(CouponImInfoBean buyImInfo) {
        this.buyImInfo = buyImInfo;
    }

    public CouponImInfoBean getRentImInfo() {
        return rentImInfo;
    }

    public void setRentImInfo(CouponImInfoBean rentImInfo) {
        this.rentImInfo = rentImInfo;
    }

    /**
     * It is static nested, so it can be built without an outer instance, and the same shape serves
     * both slots.
     */
    public static class CouponImInfoBean {
        private String createTime;
        /**
         * Money and dates are kept as strings, so callers must parse them and handle null or
         * malformed text themselves.
         */
        private String discountMoney;
        private String discountType;
        private String validEndDate;
        private String wxMobile;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        public String getWxMobile() {
            return wxMobile;
        }

        public void setWxMobile(String wxMobile) {
            this.wxMobile = wxMobile;
        }
    }
}
