/*
 * Plain bid request holding the case type and id, a build id, a bid price, a per-login flag and a
 * useage string. The setters apply no checks.
 */
package com.solvidor.datang.model.body;

public class HouseBidBody {

    /**
     * Every field except useage is a primitive. An unset one therefore reads as 0, 0.0 or false
     * rather than null, and a zero cannot be told apart from a missing value.
     */
    private int caseType;
    private boolean perLogin;
    private int caseId;
    private double bidPrice;
    private int buildId;
    private String useage;
    
    public double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public boolean isPerLogin() {
        return perLogin;
    }

    public void setPerLogin(boolean perLogin) {
        this.perLogin = perLogin;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

}
