/*
 * Groups two DiscountInfoBody parts, buyInfo and rentInfo, with an archive id and the isCreateSale
 * and isCreateLease values, through getters and setters only.
 */
package com.solvidor.datang.model.body;

public class CreateDiscountRequestBody {
    /**
     * buyInfo and rentInfo are independent references, either of which may be null, and this class
     * does not tie them to the isCreate values.
     */
    private DiscountInfoBody buyInfo;
    private DiscountInfoBody rentInfo;

    /**
     * 房源c端id
     */
    private Integer archiveId;
    /**
     * Boxed Integers, so these stay null rather than 0 until set, and unboxing them unchecked
     * would throw.
     */
    private Integer isCreateSale;
    private Integer isCreateLease;

    public DiscountInfoBody getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(DiscountInfoBody buyInfo) {
        this.buyInfo = buyInfo;
    }

    public DiscountInfoBody getRentInfo() {
        return rentInfo;
    }

    public void setRentInfo(DiscountInfoBody rentInfo) {
        this.rentInfo = rentInfo;
    }

    public Integer getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(Integer archiveId) {
        this.archiveId = archiveId;
    }

    public Integer getIsCreateSale() {
        return isCreateSale;
    }

    public void setIsCreateSale(Integer isCreateSale) {
        this.isCreateSale = isCreateSale;
    }

    public Integer getIsCreateLease() {
        return isCreateLease;
    }

    public void setIsCreateLease(Integer isCreateLease) {
        this.isCreateLease = isCreateLease;
    }
}
