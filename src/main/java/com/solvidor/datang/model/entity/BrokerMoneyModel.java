/*
 * Holds the broker money figures from a JSON response. Gson fills the outer BrokerMoneyModel from
 * the key brokerMoneyInitInfoVO and the nested BrokerMoneyInfoModel from its own keys; every field
 * but one is a string. The nested model also implements Parcelable. Its writeToParcel and Parcel
 * constructor walk the same eleven fields in the same order, and CREATOR is the hook Android uses
 * to rebuild it. shareId and shareMoney carry no SerializedName, so Gson matches them by field
 * name, and callers can also set them directly.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This is only the wrapper for the response's outer object. It does not implement Parcelable, so
 * only the nested BrokerMoneyInfoModel can be written to a Parcel.
 */
public class BrokerMoneyModel {


    /**
     * If the JSON lacks this key, the field stays null, so callers of getBrokerMoneyInfo must
     * check for null before reading any amount.
     */
    @SerializedName("brokerMoneyInitInfoVO")
    private BrokerMoneyInfoModel brokerMoneyInfo;

    public BrokerMoneyInfoModel getBrokerMoneyInfo() {
        return brokerMoneyInfo;
    }

    public void setBrokerMoneyInfo(BrokerMoneyInfoModel brokerMoneyInfo) {
        this.brokerMoneyInfo = brokerMoneyInfo;
    }


    /**
     * Amounts stay as the strings the server sends, so any arithmetic or formatting is the
     * reader's job. A missing key leaves its field null, or 0 for the int entrustSource. The class
     * is static so Gson can build it without an outer instance.
     */
    public static class BrokerMoneyInfoModel implements Parcelable {
        /**
         * 房源佣金（用于在线点佣结算）
         */
        @SerializedName("houseMoney")
        private String houseMoney;
        /**
         * 房源佣金
         */
        @SerializedName("brokerMoney")
        private String brokerMoney;
        /**
         * 在线点佣结算标准
         */
        @SerializedName("onlinePay")
        private String onlinePay;
        /**
         * 红包奖励
         */
        @SerializedName("redMoney")
        private String redMoney;
        /**
         * 经纪人佣金补贴
         */
        @SerializedName("brokerBuTieMoney")
        private String brokerBuTieMoney;
        /**
         * 带看补贴
         */
        @Deprecated
        @SerializedName("tipPayMoney")
        private String tipPayMoney;
        /**
         * 经纪人佣金能力值
         */
        @SerializedName("brokerLimit")
        private String brokerLimit;
        /**
         * 在线点佣结算标准
         */
        @SerializedName("onlinePayStand")
        private String onlinePayStand;
        /**
         * 房源来源
         */
        @SerializedName("youjiaFlag")
        private int entrustSource;
        /**
         * 分享的id
         */
        private String  shareId;
        /**
         * 分享的金额
         */
        private String shareMoney;



        /**
         * 获取分享的 金额
         * @return
         */
        public String getShareMoney() {
            return shareMoney;
        }

        /**
         * 设置 分享的金额
         * @param shareMoney
         */
        public void setShareMoney(String shareMoney) {
            this.shareMoney = shareMoney;
        }

        /**
         * 获取分享的id
         * @return
         */
        public String getShareId() {
            return shareId;
        }

        /**
         * 设置 分享的id
         * @param shareId
         */
        public void setShareId(String shareId) {
            this.shareId = shareId;
        }


        public String getHouseMoney() {
            return houseMoney;
        }

        public void setHouseMoney(String houseMoney) {
            this.houseMoney = houseMoney;
        }

        public String getBrokerMoney() {
            return brokerMoney;
        }

        public void setBrokerMoney(String brokerMoney) {
            this.brokerMoney = brokerMoney;
        }

        public String getOnlinePay() {
            return onlinePay;
        }

        public void setOnlinePay(String onlinePay) {
            this.onlinePay = onlinePay;
        }

        public String getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(String redMoney) {
            this.redMoney = redMoney;
        }

        public String getBrokerBuTieMoney() {
            return brokerBuTieMoney;
        }

        public void setBrokerBuTieMoney(String brokerBuTieMoney) {
            this.brokerBuTieMoney = brokerBuTieMoney;
        }

        /**
         * The field is marked Deprecated but still takes part in JSON mapping and in the parcel.
         * Removing it means dropping its write and its read together.
         */
        public String getTipPayMoney() {
            return tipPayMoney;
        }

        public void setTipPayMoney(String tipPayMoney) {
            this.tipPayMoney = tipPayMoney;
        }

        public String getBrokerLimit() {
            return brokerLimit;
        }

        public void setBrokerLimit(String brokerLimit) {
            this.brokerLimit = brokerLimit;
        }

        public String getOnlinePayStand() {
            return onlinePayStand;
        }

        public void setOnlinePayStand(String onlinePayStand) {
            this.onlinePayStand = onlinePayStand;
        }

        /**
         * Gson fills this from the youjiaFlag key, not from a key named entrustSource. It is 0
         * when that key was absent.
         */
        public int getEntrustSource() {
            return entrustSource;
        }

        public void setEntrustSource(int entrustSource) {
            this.entrustSource = entrustSource;
        }



        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is the parcel format. The Parcel constructor must read the same fields
         * in the same sequence, with entrustSource as the only int among the strings. A new field
         * has to be appended in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.houseMoney);
            dest.writeString(this.brokerMoney);
            dest.writeString(this.onlinePay);
            dest.writeString(this.redMoney);
            dest.writeString(this.brokerBuTieMoney);
            dest.writeString(this.tipPayMoney);
            dest.writeString(this.brokerLimit);
            dest.writeString(this.onlinePayStand);
            dest.writeInt(this.entrustSource);
            dest.writeString(this.shareId);
            dest.writeString(this.shareMoney);
        }

        /**
         * No-argument constructor for code that builds the model by hand and fills it through the
         * setters.
         */
        public BrokerMoneyInfoModel() {
        }

        /**
         * Mirrors writeToParcel step by step. One read out of step would shift every later value;
         * for example, reading shareId where the int was written would misalign all the fields
         * after it.
         */
        protected BrokerMoneyInfoModel(Parcel in) {
            this.houseMoney = in.readString();
            this.brokerMoney = in.readString();
            this.onlinePay = in.readString();
            this.redMoney = in.readString();
            this.brokerBuTieMoney = in.readString();
            this.tipPayMoney = in.readString();
            this.brokerLimit = in.readString();
            this.onlinePayStand = in.readString();
            this.entrustSource = in.readInt();
            this.shareId = in.readString();
            this.shareMoney = in.readString();
        }

        /**
         * Android calls createFromParcel when it unpacks a parcelled BrokerMoneyInfoModel, and
         * newArray when it needs a typed array. The returned array is filled with nulls.
         */
        public static final Creator<BrokerMoneyInfoModel> CREATOR = new Creator<BrokerMoneyInfoModel>() {
            @Override
            public BrokerMoneyInfoModel createFromParcel(Parcel source) {
                return new BrokerMoneyInfoModel(source);
            }

            @Override
            public BrokerMoneyInfoModel[] newArray(int size) {
                return new BrokerMoneyInfoModel[size];
            }
        };
    }
}
