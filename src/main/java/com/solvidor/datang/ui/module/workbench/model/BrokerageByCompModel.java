/*
 * Holds one company's brokerage settings as two parallel records, one for leasing and one for
 * sales, with no behaviour beyond getters and setters. Both nested types carry the same nine
 * string fields, and nothing here parses or checks them. No constructor is declared, so a new
 * instance starts with both records null until a setter supplies them.
 */
package com.solvidor.datang.ui.module.workbench.model;

public class BrokerageByCompModel {
    /**
     * Either record may be null, so callers must check before reading rates from it.
     */
    private LeaseBrokerageBean leaseBrokerage;
    private SaleBrokerageBean saleBrokerage;

    public LeaseBrokerageBean getLeaseBrokerage() {
        return leaseBrokerage;
    }

    public void setLeaseBrokerage(LeaseBrokerageBean leaseBrokerage) {
        this.leaseBrokerage = leaseBrokerage;
    }

    public SaleBrokerageBean getSaleBrokerage() {
        return saleBrokerage;
    }

    public void setSaleBrokerage(SaleBrokerageBean saleBrokerage) {
        this.saleBrokerage = saleBrokerage;
    }

    /**
     * Same field set as LeaseBrokerageBean; the two are separate types only so each side of the
     * model has its own class.
     */
    public static class SaleBrokerageBean {
        /**
         * Every field is a String with no default, so each getter returns null until its setter
         * runs.
         */
        private String id;
        private String compId;
        private String brokerageCountType;
        /**
         * Rates are stored as text, not numbers; any arithmetic needs a parse by the caller, and
         * that parse must cope with null or non-numeric values.
         */
        private String brokerCustRate;
        private String brokerHouseRate;
        private String chargeCustRate;
        private String chargeHouseRate;
        private String brokerageRate;
        /**
         * Kept as free text; nothing in this class checks that it agrees with whether the record
         * sits in the lease or sale slot.
         */
        private String saleLease;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getBrokerageCountType() {
            return brokerageCountType;
        }

        public void setBrokerageCountType(String brokerageCountType) {
            this.brokerageCountType = brokerageCountType;
        }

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

        public String getBrokerageRate() {
            return brokerageRate;
        }

        public void setBrokerageRate(String brokerageRate) {
            this.brokerageRate = brokerageRate;
        }

        public String getSaleLease() {
            return saleLease;
        }

        public void setSaleLease(String saleLease) {
            this.saleLease = saleLease;
        }
    }

    /**
     * Field-for-field copy of SaleBrokerageBean; a change to one that should apply to both must be
     * made in both.
     */
    public static class LeaseBrokerageBean {
        private String id;
        private String compId;
        private String brokerageCountType;
        private String brokerCustRate;
        private String brokerHouseRate;
        private String chargeCustRate;
        private String chargeHouseRate;
        private String brokerageRate;
        /**
         * As in the sale record, this value is not compared against the slot the record occupies.
         */
        private String saleLease;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompId() {
            return compId;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public String getBrokerageCountType() {
            return brokerageCountType;
        }

        public void setBrokerageCountType(String brokerageCountType) {
            this.brokerageCountType = brokerageCountType;
        }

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

        public String getBrokerageRate() {
            return brokerageRate;
        }

        public void setBrokerageRate(String brokerageRate) {
            this.brokerageRate = brokerageRate;
        }

        public String getSaleLease() {
            return saleLease;
        }

        public void setSaleLease(String saleLease) {
            this.saleLease = saleLease;
        }
    }
}
