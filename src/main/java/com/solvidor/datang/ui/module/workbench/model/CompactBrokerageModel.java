/*
 * Carries a lease and a sale brokerage record between Android components as a Parcelable.
 * writeToParcel writes the two nested records with writeParcelable, and the Parcel constructor
 * reads them back in the same order. Each BrokerageBean in turn writes and reads its nine strings
 * in one fixed sequence. Both constructors are protected, so outside the package and subclasses
 * new instances come only from the CREATOR fields; the setters can replace either record
 * afterwards.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CompactBrokerageModel implements Parcelable {

    private BrokerageBean leaseBrokerage;
    private BrokerageBean saleBrokerage;

    /**
     * Reads lease then sale, matching writeToParcel; swapping the order here or there would put
     * each record into the other's field.
     */
    protected CompactBrokerageModel(Parcel in) {
        // readParcelable needs the nested class's loader to find BrokerageBean.CREATOR; a record
        // written as null is read back as null.
        leaseBrokerage = in.readParcelable(BrokerageBean.class.getClassLoader());
        saleBrokerage = in.readParcelable(BrokerageBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents, which is what lets
        // the reader find the right CREATOR.
        dest.writeParcelable(leaseBrokerage, flags);
        dest.writeParcelable(saleBrokerage, flags);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and nested parcelables, with no file
        // descriptors.
        return 0;
    }

    /**
     * Android requires this public static field to rebuild the object; createFromParcel simply
     * calls the protected constructor.
     */
    public static final Creator<CompactBrokerageModel> CREATOR = new Creator<CompactBrokerageModel>() {
        @Override
        public CompactBrokerageModel createFromParcel(Parcel in) {
            return new CompactBrokerageModel(in);
        }

        @Override
        public CompactBrokerageModel[] newArray(int size) {
            return new CompactBrokerageModel[size];
        }
    };

    public BrokerageBean getLeaseBrokerage() {
        return leaseBrokerage;
    }

    public void setLeaseBrokerage(BrokerageBean leaseBrokerage) {
        this.leaseBrokerage = leaseBrokerage;
    }

    public BrokerageBean getSaleBrokerage() {
        return saleBrokerage;
    }

    public void setSaleBrokerage(BrokerageBean saleBrokerage) {
        this.saleBrokerage = saleBrokerage;
    }

    /**
     * Nine nullable strings; readString and writeString keep a null value as null across the
     * parcel.
     */
    public static class BrokerageBean implements Parcelable {
        private String brokerCustRate;
        private String brokerHouseRate;
        private String brokerageCountType;
        private String brokerageRate;
        private String chargeCustRate;
        private String chargeHouseRate;
        private String compId;
        private String id;
        private String saleLease;

        /**
         * Read order must stay exactly the write order below: brokerCustRate, brokerHouseRate,
         * brokerageCountType, brokerageRate, chargeCustRate, chargeHouseRate, compId, id,
         * saleLease.
         */
        protected BrokerageBean(Parcel in) {
            brokerCustRate = in.readString();
            brokerHouseRate = in.readString();
            brokerageCountType = in.readString();
            brokerageRate = in.readString();
            chargeCustRate = in.readString();
            chargeHouseRate = in.readString();
            compId = in.readString();
            id = in.readString();
            saleLease = in.readString();
        }

        /**
         * Adding a field means adding it here and in the constructor at the same position, or
         * every later string shifts into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brokerCustRate);
            dest.writeString(brokerHouseRate);
            dest.writeString(brokerageCountType);
            dest.writeString(brokerageRate);
            dest.writeString(chargeCustRate);
            dest.writeString(chargeHouseRate);
            dest.writeString(compId);
            dest.writeString(id);
            dest.writeString(saleLease);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's readParcelable to build each nested record.
         */
        public static final Creator<BrokerageBean> CREATOR = new Creator<BrokerageBean>() {
            @Override
            public BrokerageBean createFromParcel(Parcel in) {
                return new BrokerageBean(in);
            }

            @Override
            public BrokerageBean[] newArray(int size) {
                return new BrokerageBean[size];
            }
        };

        public String getBrokerCustRate() {
            return brokerCustRate;
        }

        public void setBrokerCustRate(String brokerCustRate) {
            this.brokerCustRate = brokerCustRate;
        }

        public String getBrokerHouseRate() {
            return brokerHouseRate;
        }

        public void setBrokerHouseRate(String brokerHouseRate) {
            this.brokerHouseRate = brokerHouseRate;
        }

        public String getBrokerageCountType() {
            return brokerageCountType;
        }

        public void setBrokerageCountType(String brokerageCountType) {
            this.brokerageCountType = brokerageCountType;
        }

        public String getBrokerageRate() {
            return brokerageRate;
        }

        public void setBrokerageRate(String brokerageRate) {
            this.brokerageRate = brokerageRate;
        }

        public String getChargeCustRate() {
            return chargeCustRate;
        }

        public void setChargeCustRate(String chargeCustRate) {
            this.chargeCustRate = chargeCustRate;
        }

        public String getChargeHouseRate() {
            return chargeHouseRate;
        }

        public void setChargeHouseRate(String chargeHouseRate) {
            this.chargeHouseRate = chargeHouseRate;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSaleLease() {
            return saleLease;
        }

        public void setSaleLease(String saleLease) {
            this.saleLease = saleLease;
        }
    }

}
