/*
 * Data for a person's account home page. The top-level class groups four balance blocks (cash,
 * haofang amount, share money, true-house deposit), a list of account record entries, and further
 * objects whose types are declared elsewhere. The four balance blocks are static nested classes
 * whose fields are all Strings, so amounts enter and leave as text, and any sum or comparison must
 * parse them first. Only the small-mobile account field carries @SerializedName; it maps to the
 * key "privacyPhonePackageVo", so renaming that Java field leaves its key unchanged. Nothing is
 * computed here; each accessor stores or returns its field as is.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 个人我的账户首页
 */
public class PersonalAccountModel {
    private CashMoneyVOBean cashMoneyVO;
    private HaofangAmountVOBean haofangAmountVO;
    private ShareMoneyVOBean shareMoneyVO;
    private TrueHouseDepositVOBean trueHouseDepositVO;
    /**
     * Stays null until set, so an absent record list is null rather than empty and callers should
     * check before iterating.
     */
    private List<AccountDetailListModel> recordList;

    /**
     * These three objects, like every other reference field here, are null until set. No default
     * instance is created.
     */
    private CallCarInfoVO callCarInfoVO;
    private LiveEarningVO liveEarningVO;
    private XiXunVrVoBean xiXunVrVoBean;

    private DistributionCashModel fenXiaoCashBackVO;

    /**
     * Gson reads and writes this field under "privacyPhonePackageVo" instead of under the field's
     * own name.
     */
    @SerializedName(value = "privacyPhonePackageVo")
    private SmallMobileAccountModel smallMobileAccountModel;//小号帐户

    public CashMoneyVOBean getCashMoneyVO() {
        return cashMoneyVO;
    }

    public void setCashMoneyVO(CashMoneyVOBean cashMoneyVO) {
        this.cashMoneyVO = cashMoneyVO;
    }

    public HaofangAmountVOBean getHaofangAmountVO() {
        return haofangAmountVO;
    }

    public void setHaofangAmountVO(HaofangAmountVOBean haofangAmountVO) {
        this.haofangAmountVO = haofangAmountVO;
    }

    public ShareMoneyVOBean getShareMoneyVO() {
        return shareMoneyVO;
    }

    public void setShareMoneyVO(ShareMoneyVOBean shareMoneyVO) {
        this.shareMoneyVO = shareMoneyVO;
    }

    public TrueHouseDepositVOBean getTrueHouseDepositVO() {
        return trueHouseDepositVO;
    }

    public void setTrueHouseDepositVO(TrueHouseDepositVOBean trueHouseDepositVO) {
        this.trueHouseDepositVO = trueHouseDepositVO;
    }

    public List<AccountDetailListModel> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<AccountDetailListModel> recordList) {
        this.recordList = recordList;
    }

    public CallCarInfoVO getCallCarInfoVO() {
        return callCarInfoVO;
    }

    public void setCallCarInfoVO(CallCarInfoVO callCarInfoVO) {
        this.callCarInfoVO = callCarInfoVO;
    }

    public LiveEarningVO getLiveEarningVO() {
        return liveEarningVO;
    }

    /**
     * Spelled setLiveEarningsVO while the getter is getLiveEarningVO. Code that pairs accessors by
     * name must use each spelling as it stands.
     */
    public void setLiveEarningsVO(LiveEarningVO liveEarningVO) {
        this.liveEarningVO = liveEarningVO;
    }


    /**
     * Deposit block whose values, including the count, are all kept as Strings and are stored
     * without checks.
     */
    public static class TrueHouseDepositVOBean {
        /**
         * didiBail : 滴滴打车保底
         */

        private String allDeposit;
        private String refundDeposit;
        private String trueHouseCount;
        private String didiBail;

        public String getAllDeposit() {
            return allDeposit;
        }

        public void setAllDeposit(String allDeposit) {
            this.allDeposit = allDeposit;
        }

        public String getRefundDeposit() {
            return refundDeposit;
        }

        public void setRefundDeposit(String refundDeposit) {
            this.refundDeposit = refundDeposit;
        }

        public String getTrueHouseCount() {
            return trueHouseCount;
        }

        public void setTrueHouseCount(String trueHouseCount) {
            this.trueHouseCount = trueHouseCount;
        }

        public String getDidiBail() {
            return didiBail;
        }

        public void setDidiBail(String didiBail) {
            this.didiBail = didiBail;
        }
    }

    /**
     * Share-money block holding total, current and used amounts plus a description text. Nothing
     * here checks any relation between the three amounts.
     */
    public static class ShareMoneyVOBean {

        private String allShareMoney;
        private String desc;
        private String shareMoney;
        private String usedShareMoney;

        public String getAllShareMoney() {
            return allShareMoney;
        }

        public void setAllShareMoney(String allShareMoney) {
            this.allShareMoney = allShareMoney;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getShareMoney() {
            return shareMoney;
        }

        public void setShareMoney(String shareMoney) {
            this.shareMoney = shareMoney;
        }

        public String getUsedShareMoney() {
            return usedShareMoney;
        }

        public void setUsedShareMoney(String usedShareMoney) {
            this.usedShareMoney = usedShareMoney;
        }
    }

    /**
     * Haofang amount block holding gift, current, used and shared-true-house amounts. All are
     * plain Strings with no relation enforced among them.
     */
    public static class HaofangAmountVOBean {

        private String giftHaofangAmount;
        private String haofangAmount;
        private String usedHaofangAmount;
        private String shareTrueHouseHaofangAmount;

        public String getGiftHaofangAmount() {
            return giftHaofangAmount;
        }

        public void setGiftHaofangAmount(String giftHaofangAmount) {
            this.giftHaofangAmount = giftHaofangAmount;
        }

        public String getHaofangAmount() {
            return haofangAmount;
        }

        public void setHaofangAmount(String haofangAmount) {
            this.haofangAmount = haofangAmount;
        }

        public String getUsedHaofangAmount() {
            return usedHaofangAmount;
        }

        public void setUsedHaofangAmount(String usedHaofangAmount) {
            this.usedHaofangAmount = usedHaofangAmount;
        }

        public String getShareTrueHouseHaofangAmount() {
            return shareTrueHouseHaofangAmount;
        }

        public void setShareTrueHouseHaofangAmount(String shareTrueHouseHaofangAmount) {
            this.shareTrueHouseHaofangAmount = shareTrueHouseHaofangAmount;
        }
    }

    /**
     * Cash block holding total, current and withdrawal amounts. It also keeps the cumulative
     * recharge documented on its field.
     */
    public static class CashMoneyVOBean {

        private String allCashMoney;
        private String cashMoney;
        private String withdrawalsCashMoney;

        /**
         * 累计充值总金额
         */
        private String accumulativeRecharge;

        public String getAllCashMoney() {
            return allCashMoney;
        }

        public void setAllCashMoney(String allCashMoney) {
            this.allCashMoney = allCashMoney;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(String cashMoney) {
            this.cashMoney = cashMoney;
        }

        public String getWithdrawalsCashMoney() {
            return withdrawalsCashMoney;
        }

        public void setWithdrawalsCashMoney(String withdrawalsCashMoney) {
            this.withdrawalsCashMoney = withdrawalsCashMoney;
        }

        public String getAccumulativeRecharge() {
            return accumulativeRecharge;
        }

        public void setAccumulativeRecharge(String accumulativeRecharge) {
            this.accumulativeRecharge = accumulativeRecharge;
        }
    }


    /**
     * These accessors belong to the outer class even though they follow the nested classes. They
     * return or replace the field directly.
     */
    public XiXunVrVoBean getXiXunVrVoBean() {
        return xiXunVrVoBean;
    }

    public void setXiXunVrVoBean(XiXunVrVoBean xiXunVrVoBean) {
        this.xiXunVrVoBean = xiXunVrVoBean;
    }

    public DistributionCashModel getFenXiaoCashBackVO() {
        return fenXiaoCashBackVO;
    }

    public void setFenXiaoCashBackVO(DistributionCashModel fenXiaoCashBackVO) {
        this.fenXiaoCashBackVO = fenXiaoCashBackVO;
    }

    public SmallMobileAccountModel getSmallMobileAccountModel() {
        return smallMobileAccountModel;
    }

    public void setSmallMobileAccountModel(SmallMobileAccountModel smallMobileAccountModel) {
        this.smallMobileAccountModel = smallMobileAccountModel;
    }
}
