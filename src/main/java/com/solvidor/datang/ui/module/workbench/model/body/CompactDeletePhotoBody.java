package com.solvidor.datang.ui.module.workbench.model.body;

public class CompactDeletePhotoBody {
    private String dealId;
    private String photoIds;
    private int buyCount;
    private int sellCount;
    private int otherCount;

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }
}
