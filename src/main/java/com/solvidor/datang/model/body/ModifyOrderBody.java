/*
 * Holds five string values for a modify request behind plain getters and setters, with no parsing
 * or validation.
 */
package com.solvidor.datang.model.body;

public class ModifyOrderBody {

    /**
     * Every field, including those whose names suggest a ratio or a flag, is a String, so a value
     * is passed on exactly as set and an unset field stays null rather than taking a default.
     */
    private String buyBrokerageRatio;
    private String buyRequirementNotify;
    private String isWork;
    private String rentBrokerage;
    private String rentRequirementNotify;

    public String getBuyBrokerageRatio() {
        return buyBrokerageRatio;
    }

    public void setBuyBrokerageRatio(String buyBrokerageRatio) {
        this.buyBrokerageRatio = buyBrokerageRatio;
    }

    public String getBuyRequirementNotify() {
        return buyRequirementNotify;
    }

    public void setBuyRequirementNotify(String buyRequirementNotify) {
        this.buyRequirementNotify = buyRequirementNotify;
    }

    public String getIsWork() {
        return isWork;
    }

    public void setIsWork(String isWork) {
        this.isWork = isWork;
    }

    public String getRentBrokerage() {
        return rentBrokerage;
    }

    public void setRentBrokerage(String rentBrokerage) {
        this.rentBrokerage = rentBrokerage;
    }

    public String getRentRequirementNotify() {
        return rentRequirementNotify;
    }

    public void setRentRequirementNotify(String rentRequirementNotify) {
        this.rentRequirementNotify = rentRequirementNotify;
    }
}
