package com.solvidor.datang.model.body;

public class UpdateDiscountRequestBody {
    private int archiveId;
    private DiscountInfoBody buySaveCouponInfo;
    private DiscountInfoBody rentSaveCouponInfo;

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public DiscountInfoBody getBuySaveCouponInfo() {
        return buySaveCouponInfo;
    }

    public void setBuySaveCouponInfo(DiscountInfoBody buySaveCouponInfo) {
        this.buySaveCouponInfo = buySaveCouponInfo;
    }

    public DiscountInfoBody getRentSaveCouponInfo() {
        return rentSaveCouponInfo;
    }

    public void setRentSaveCouponInfo(DiscountInfoBody rentSaveCouponInfo) {
        this.rentSaveCouponInfo = rentSaveCouponInfo;
    }
}
