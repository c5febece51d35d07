package com.solvidor.datang.model.body;

public class NewDishConsultantBidRankBody {
    private int bidPrice;
    private int buildId;
    private String buildName;

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }
}
