package com.solvidor.datang.model.entity;

/**
 * The server's response envelope. Every service answers
 * {"errCode": 200, "errMsg": "...", "serverTime": "yyyy-MM-dd HH:mm:ss", "data": {...}, "ext": {...}};
 * ReactivexCompat unwraps it: errCode 200 hands on data, a negative errCode becomes a
 * BusinessException that carries ext, every other code an error with errMsg.
 */
public class ApiResult<T> {

    private int errCode;
    private String errMsg;
    private String serverTime;
    private T data;
    private Ext ext;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getServerTime() {
        return serverTime;
    }

    public T getData() {
        return data;
    }

    public Ext getExt() {
        return ext;
    }

    /**
     * What a business error (negative errCode) brings for its dialog: titles, texts, button
     * labels, a banner image, and the flags of the recharge / VIP dialogs.
     */
    public static class Ext {
        private String alertTitle;
        private String alertDesc;
        private String alertTitleStr;
        private String alertDescStr;
        private String alertImg;
        private String sureBtnTitle;
        private String cancelBtnTitle;
        private String businessType;
        private String rechargeBtnStr;
        private String rechargeCoin;
        private String rechargeDesc;
        private String shareHouseEarnCoinStr;
        private String shareHouseUrl;
        private String showRechargeCoinGiftVip;
        private String showUserRight;
        private String userRightTitle;
        private String userRightDesc;

        public String getAlertTitle() {
            return alertTitle;
        }

        public String getAlertDesc() {
            return alertDesc;
        }

        public String getAlertTitleStr() {
            return alertTitleStr;
        }

        public String getAlertDescStr() {
            return alertDescStr;
        }

        public String getAlertImg() {
            return alertImg;
        }

        public String getSureBtnTitle() {
            return sureBtnTitle;
        }

        public String getCancelBtnTitle() {
            return cancelBtnTitle;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getRechargeBtnStr() {
            return rechargeBtnStr;
        }

        public String getRechargeCoin() {
            return rechargeCoin;
        }

        public String getRechargeDesc() {
            return rechargeDesc;
        }

        public String getShareHouseEarnCoinStr() {
            return shareHouseEarnCoinStr;
        }

        public String getShareHouseUrl() {
            return shareHouseUrl;
        }

        public String getShowRechargeCoinGiftVip() {
            return showRechargeCoinGiftVip;
        }

        public String getShowUserRight() {
            return showUserRight;
        }

        public String getUserRightTitle() {
            return userRightTitle;
        }

        public String getUserRightDesc() {
            return userRightDesc;
        }
    }
}
