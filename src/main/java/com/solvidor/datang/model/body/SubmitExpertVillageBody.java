package com.solvidor.datang.model.body;

public class SubmitExpertVillageBody {
    private String bidPrice;
    private String buildId;
    private String buildName;

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }
}
