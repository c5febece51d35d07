/*
 * Holds the result of fetching coupons for an invited broker: how many were obtained, a message,
 * how many remain, and the list of coupons, each a nested CompDiscountItem. Every value, including
 * counts and money, is kept as a String. Callers must parse numbers and flags themselves and
 * handle null when a value was never set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

/**
 * 受邀经纪人优惠券列表。实体类
 */

public class CompDiscountModel  {

    /**
     * The field is named getNum, so its getter reads getGetNum.
     */
    private String  getNum;     // 成功获取优惠券数量
    private String  msgInfo;    // 提示语
    private String  voucherNum; // 剩余的优惠券数量
    private List<CompDiscountItem> list;

    public String getGetNum() {
        return getNum;
    }

    public void setGetNum(String getNum) {
        this.getNum = getNum;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }

    /**
     * Returns the stored list itself, which is null until a list is set.
     */
    public List<CompDiscountItem> getList() {
        return list;
    }

    public void setList(List<CompDiscountItem> list) {
        this.list = list;
    }

    /**
     * A static nested class, so an item can be created without an outer CompDiscountModel. All its
     * fields are strings, including isTimeOut and openFlag, whose encoding is left to the reader.
     */
    public static class CompDiscountItem{

        private String   couponId;       // 优惠券Id
        private String   desc;           // 有效期描述
        private String   discountMoney;  // 优惠金额
        private String   discountNum;    // 优惠次数
        private String   discountType;   // 优惠类型
        private String   endTime;        // 有效期
        /**
         * Kept as text rather than a boolean, so any check must compare against whatever value the
         * sender uses.
         */
        private String   isTimeOut;      // 是否过期
        private String   openFlag;       // 启用标识
        private String   title;          // 优惠券名称

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getDiscountNum() {
            return discountNum;
        }

        public void setDiscountNum(String discountNum) {
            this.discountNum = discountNum;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIsTimeOut() {
            return isTimeOut;
        }

        public void setIsTimeOut(String isTimeOut) {
            this.isTimeOut = isTimeOut;
        }

        public String getOpenFlag() {
            return openFlag;
        }

        public void setOpenFlag(String openFlag) {
            this.openFlag = openFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
