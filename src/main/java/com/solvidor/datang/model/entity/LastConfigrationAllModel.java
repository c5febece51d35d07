/*
 * Bundles three sets of activity counters, one each for the day, the week and the month, and
 * carries them through an Android Parcel. The outer writeToParcel hands each ConfigrationItemModel
 * to Parcel.writeParcelable, which records the nested object's class and then calls that object's
 * own writeToParcel. The outer Parcel constructor reverses this with readParcelable in the same
 * day, week, month order. Both classes also have public no-argument constructors, so instances can
 * be built empty and filled through setters. Every counter is a String and may be null.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纪人详情实体类
 *
 */
public class LastConfigrationAllModel implements Parcelable{

    /**
     * Each detail may be null. writeParcelable records a null marker and readParcelable returns
     * null for it, so a missing period survives the round trip.
     */
    private ConfigrationItemModel dayDetail;

    private ConfigrationItemModel weekDetail;

    private ConfigrationItemModel monthDetail;

    /**
     * Passes ConfigrationItemModel's class loader so readParcelable can resolve the nested class
     * named in the parcel. The three reads must follow the order of the three writes in
     * writeToParcel, or the day, week and month details get swapped.
     */
    protected LastConfigrationAllModel(Parcel in) {
        dayDetail = in.readParcelable(ConfigrationItemModel.class.getClassLoader());
        weekDetail = in.readParcelable(ConfigrationItemModel.class.getClassLoader());
        monthDetail = in.readParcelable(ConfigrationItemModel.class.getClassLoader());
    }

    /**
     * Leaves all three details null until the setters fill them.
     */
    public LastConfigrationAllModel() {
    }

    /**
     * Rebuilds the outer model through the protected Parcel constructor. For each detail that is
     * not null, this in turn reaches the nested CREATOR.
     */
    public static final Creator<LastConfigrationAllModel> CREATOR = new Creator<LastConfigrationAllModel>() {
        @Override
        public LastConfigrationAllModel createFromParcel(Parcel in) {
            return new LastConfigrationAllModel(in);
        }

        @Override
        public LastConfigrationAllModel[] newArray(int size) {
            return new LastConfigrationAllModel[size];
        }
    };

    public ConfigrationItemModel getDayDetail() {
        return dayDetail;
    }

    public void setDayDetail(ConfigrationItemModel dayDetail) {
        this.dayDetail = dayDetail;
    }

    public ConfigrationItemModel getWeekDetail() {
        return weekDetail;
    }

    public void setWeekDetail(ConfigrationItemModel weekDetail) {
        this.weekDetail = weekDetail;
    }

    public ConfigrationItemModel getMonthDetail() {
        return monthDetail;
    }

    public void setMonthDetail(ConfigrationItemModel monthDetail) {
        this.monthDetail = monthDetail;
    }

    /**
     * Returns 0 because neither this class nor the nested counters write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags value i is passed unchanged to each nested write, so the nested objects see the
     * same flags as the outer one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(dayDetail,i);
        parcel.writeParcelable(weekDetail,i);
        parcel.writeParcelable(monthDetail,i);
    }


    /**
     * A static nested class, so it needs no enclosing LastConfigrationAllModel and can be created,
     * or unparcelled through its own CREATOR, on its own. The sample values in the comment below
     * are whole numbers, yet every field is a String, so callers must parse before adding or
     * comparing.
     */
    public static class ConfigrationItemModel implements Parcelable{

        /**
         * bzwtCount : 0
         * ckdhCount : 3
         * customerAdd : 0
         * djwtCount : 0
         * dkCount : 0
         * fkCount : 0
         * gjCustomerCount : 3
         * gjHouseCount : 3
         * houseAdd : 0
         * houseFafaCount : 7
         * kkCount : 0
         * postShareCount : 0
         * signDealCount : 1
         * spCount : 3
         * tpscCount : 0
         * vrCount : 5
         * wtCount : 0
         * xswtCount : 0
         * ysCount : 0
         */

        private String bzwtCount;
        private String ckdhCount;
        private String customerAdd;
        private String djwtCount;
        private String dkCount;
        private String fkCount;
        private String gjCustomerCount;
        private String gjHouseCount;
        private String houseAdd;
        private String houseFafaCount;
        private String kkCount;
        private String postShareCount;
        private String signDealCount;
        private String spCount;
        private String tpscCount;
        private String vrCount;
        private String wtCount;
        private String xswtCount;
        private String ysCount;

        /**
         * These five counters follow the nineteen in the sample list. In both parcel methods they
         * are written and read last, after ysCount.
         */
        private String mtHouseCount;  //门头采集
        private String mtCustomerCount;  //门客采集
        private String kyykCount; //看因邀客
        private String yjCount;  // 邀见后未带看客户数
        private String ipcallCount; //电话拨打数

        /**
         * Leaves every counter null until a setter is called.
         */
        public ConfigrationItemModel() {
        }

        public String getBzwtCount() {
            return bzwtCount;
        }

        public void setBzwtCount(String bzwtCount) {
            this.bzwtCount = bzwtCount;
        }

        public String getCkdhCount() {
            return ckdhCount;
        }

        public void setCkdhCount(String ckdhCount) {
            this.ckdhCount = ckdhCount;
        }

        public String getCustomerAdd() {
            return customerAdd;
        }

        public void setCustomerAdd(String customerAdd) {
            this.customerAdd = customerAdd;
        }

        public String getDjwtCount() {
            return djwtCount;
        }

        public void setDjwtCount(String djwtCount) {
            this.djwtCount = djwtCount;
        }

        public String getDkCount() {
            return dkCount;
        }

        public void setDkCount(String dkCount) {
            this.dkCount = dkCount;
        }

        public String getFkCount() {
            return fkCount;
        }

        public void setFkCount(String fkCount) {
            this.fkCount = fkCount;
        }

        public String getGjCustomerCount() {
            return gjCustomerCount;
        }

        public void setGjCustomerCount(String gjCustomerCount) {
            this.gjCustomerCount = gjCustomerCount;
        }

        public String getGjHouseCount() {
            return gjHouseCount;
        }

        public void setGjHouseCount(String gjHouseCount) {
            this.gjHouseCount = gjHouseCount;
        }

        public String getHouseAdd() {
            return houseAdd;
        }

        public void setHouseAdd(String houseAdd) {
            this.houseAdd = houseAdd;
        }

        public String getHouseFafaCount() {
            return houseFafaCount;
        }

        public void setHouseFafaCount(String houseFafaCount) {
            this.houseFafaCount = houseFafaCount;
        }

        public String getKkCount() {
            return kkCount;
        }

        public void setKkCount(String kkCount) {
            this.kkCount = kkCount;
        }

        public String getPostShareCount() {
            return postShareCount;
        }

        public void setPostShareCount(String postShareCount) {
            this.postShareCount = postShareCount;
        }

        public String getSignDealCount() {
            return signDealCount;
        }

        public void setSignDealCount(String signDealCount) {
            this.signDealCount = signDealCount;
        }

        public String getSpCount() {
            return spCount;
        }

        public void setSpCount(String spCount) {
            this.spCount = spCount;
        }

        public String getTpscCount() {
            return tpscCount;
        }

        public void setTpscCount(String tpscCount) {
            this.tpscCount = tpscCount;
        }

        public String getVrCount() {
            return vrCount;
        }

        public void setVrCount(String vrCount) {
            this.vrCount = vrCount;
        }

        public String getWtCount() {
            return wtCount;
        }

        public void setWtCount(String wtCount) {
            this.wtCount = wtCount;
        }

        public String getXswtCount() {
            return xswtCount;
        }

        public void setXswtCount(String xswtCount) {
            this.xswtCount = xswtCount;
        }

        public String getYsCount() {
            return ysCount;
        }

        public void setYsCount(String ysCount) {
            this.ysCount = ysCount;
        }

        public String getMtHouseCount() {
            return mtHouseCount;
        }

        public void setMtHouseCount(String mtHouseCount) {
            this.mtHouseCount = mtHouseCount;
        }

        public String getMtCustomerCount() {
            return mtCustomerCount;
        }

        public void setMtCustomerCount(String mtCustomerCount) {
            this.mtCustomerCount = mtCustomerCount;
        }

        public String getKyykCount() {
            return kyykCount;
        }

        public void setKyykCount(String kyykCount) {
            this.kyykCount = kyykCount;
        }

        public String getYjCount() {
            return yjCount;
        }

        public void setYjCount(String yjCount) {
            this.yjCount = yjCount;
        }

        public String getIpcallCount() {
            return ipcallCount;
        }

        public void setIpcallCount(String ipcallCount) {
            this.ipcallCount = ipcallCount;
        }


        /**
         * Returns 0 because only strings are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twenty-four counters as strings in a fixed order that the Parcel constructor
         * below reads back. The flags argument i is unused, since nothing here is a nested
         * Parcelable. A new counter must go in at the same position in both methods, or every
         * later value shifts.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(bzwtCount);
            parcel.writeString(ckdhCount);
            parcel.writeString(customerAdd);
            parcel.writeString(djwtCount);
            parcel.writeString(dkCount);
            parcel.writeString(fkCount);
            parcel.writeString(gjCustomerCount);
            parcel.writeString(gjHouseCount);
            parcel.writeString(houseAdd);
            parcel.writeString(houseFafaCount);
            parcel.writeString(kkCount);
            parcel.writeString(postShareCount);
            parcel.writeString(signDealCount);
            parcel.writeString(spCount);
            parcel.writeString(tpscCount);
            parcel.writeString(vrCount);
            parcel.writeString(wtCount);
            parcel.writeString(xswtCount);
            parcel.writeString(ysCount);
            parcel.writeString(mtHouseCount);
            parcel.writeString(mtCustomerCount);
            parcel.writeString(kyykCount);
            parcel.writeString(yjCount);
            parcel.writeString(ipcallCount);
        }

        /**
         * Mirrors writeToParcel: each readString takes the next value, so the assignment order
         * here is the field layout of the parcel.
         */
        protected ConfigrationItemModel(Parcel in) {
            bzwtCount = in.readString();
            ckdhCount = in.readString();
            customerAdd = in.readString();
            djwtCount = in.readString();
            dkCount = in.readString();
            fkCount = in.readString();
            gjCustomerCount = in.readString();
            gjHouseCount = in.readString();
            houseAdd = in.readString();
            houseFafaCount = in.readString();
            kkCount = in.readString();
            postShareCount = in.readString();
            signDealCount = in.readString();
            spCount = in.readString();
            tpscCount = in.readString();
            vrCount = in.readString();
            wtCount = in.readString();
            xswtCount = in.readString();
            ysCount = in.readString();
            mtHouseCount = in.readString();
            mtCustomerCount = in.readString();
            kyykCount = in.readString();
            yjCount = in.readString();
            ipcallCount = in.readString();
        }

        /**
         * readParcelable in the outer class finds this field through the class name written in the
         * parcel, so it must stay public, static and named CREATOR.
         */
        public static final Creator<ConfigrationItemModel> CREATOR = new Creator<ConfigrationItemModel>() {
            @Override
            public ConfigrationItemModel createFromParcel(Parcel in) {
                return new ConfigrationItemModel(in);
            }

            @Override
            public ConfigrationItemModel[] newArray(int size) {
                // Returns an array of nulls of the requested size for the platform to fill.
                return new ConfigrationItemModel[size];
            }
        };
    }
}
