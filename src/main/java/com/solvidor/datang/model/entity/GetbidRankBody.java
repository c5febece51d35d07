/*
 * Holds three ints (bid price, build id and case type) with plain accessors. All start at 0, so an
 * unset field is indistinguishable from an explicit 0.
 */
package com.solvidor.datang.model.entity;

public class GetbidRankBody {
    private int bidPrice;
    private int buildId;
    private int caseType;

    public int getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
