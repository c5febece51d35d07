/*
 * Holds one house record in the neutral form shared by the sale and lease bodies. Most fields use
 * house-style names that HouseInfoSaleBody and HouseInfoLeaseBody accept as Gson alternates, so
 * serializing this object and reading the JSON into either body carries the values across. Each
 * ForSaleOrLease annotation lists, for its field, the matching field names in the sale and lease
 * bodies, in that order. Getters and setters only store and return values, except getSaleBuyPrice,
 * which maps null to "".
 */
package com.solvidor.datang.model.body;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.annotation.ForSaleOrLease;
import com.solvidor.datang.model.annotation.NotNeedCheckNull;

public class HouseInfoModuleBody {
    /**
     * Has no lease counterpart and no ForSaleOrLease entry; only HouseInfoSaleBody declares a
     * field with this name.
     */
    private String saleBuyPrice;
    /**
     * Each name pair is sale first, then lease; here saleLowestPrice and leaseLowestPrice are
     * exactly the primary names those bodies give their lowest-price fields.
     */
    @ForSaleOrLease({"saleLowestPrice", "leaseLowestPrice"})
    @SerializedName("lowestPrice")
    private String lowestPrice;
    @ForSaleOrLease({"saleDirect", "leaseDirect"})
    private String houseOrientation;
    @ForSaleOrLease({"saleFitment", "leaseFitment"})
    private String houseFitmentType;//装修
    @ForSaleOrLease({"saleRight", "leaseRight"})
    private String houseRight;//产权性质
    /**
     * No ForSaleOrLease entry because both the sale and the lease body use guarantyType unchanged.
     */
    private String guarantyType;//委托等级
    @ForSaleOrLease({"saleType", "leaseType"})
    private String buildingTypeId;//建筑类型
    @ForSaleOrLease({"saleYear", "leaseYear"})
    private String buildingYears; //年代
    /**
     * An int, so an unset id serializes as 0 and reaches saleId or leaseId through their houseId
     * alternates as 0 too.
     */
    @ForSaleOrLease({"saleId", "leaseId"})
    private int houseId;
    @ForSaleOrLease({"saleFloor", "leaseFloor"})
    private String houseCurrentFloor;//当前楼层
    @ForSaleOrLease({"saleFloors", "leaseFloors"})
    private String houseFloors;//总楼层
    /**
     * From here to effectiveDate the names match the sale and lease bodies one for one, so no
     * mapping annotation is needed.
     */
    private String checkCodeFun;
    private String qzCodeFun;
    private String ownershipType;
    private String effectiveDate;
    @NotNeedCheckNull
    private String needToNullField;
    @ForSaleOrLease({"saleLadder", "leaseLadder"})
    private String houseLadder;
    @ForSaleOrLease({"saleDoors", "leaseDoors"})
    private String houseFamily;
    /**
     * Serialized under checkTime, the plain name the sale and lease bodies use; on input both
     * checkTime and seeCheckTime fill it, the later key winning if both appear.
     */
    @SerializedName(value = "checkTime", alternate = "seeCheckTime")
    private String seeCheckTime;
    /**
     * No annotations: written as houseSource, which the sale and lease bodies accept as an
     * alternate for saleSource and leaseSource.
     */
    private String houseSource;
    /**
     * These fields, through houseSituation, keep the same names in all three body classes, so they
     * pass across by name alone.
     */
    private String isArrears;
    private String arrearsPrice;
    private String loanBankName;
    private String ownership;
    private String uniqueOrNot;
    private String houseSituation;

    /**
     * Returns "" instead of null, the only getter in this class that does; with saleBuyPrice unset
     * it yields "", while getLowestPrice yields null.
     */
    public String getSaleBuyPrice() {
        return saleBuyPrice == null ? "" : saleBuyPrice;
    }

    public void setSaleBuyPrice(String saleBuyPrice) {
        this.saleBuyPrice = saleBuyPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getHouseFitmentType() {
        return houseFitmentType;
    }

    public void setHouseFitmentType(String houseFitmentType) {
        this.houseFitmentType = houseFitmentType;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getGuarantyType() {
        return guarantyType;
    }

    public void setGuarantyType(String guarantyType) {
        this.guarantyType = guarantyType;
    }

    public String getBuildingTypeId() {
        return buildingTypeId;
    }

    public void setBuildingTypeId(String buildingTypeId) {
        this.buildingTypeId = buildingTypeId;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseCurrentFloor() {
        return houseCurrentFloor;
    }

    public void setHouseCurrentFloor(String houseCurrentFloor) {
        this.houseCurrentFloor = houseCurrentFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getCheckCodeFun() {
        return checkCodeFun;
    }

    public void setCheckCodeFun(String checkCodeFun) {
        this.checkCodeFun = checkCodeFun;
    }

    public String getQzCodeFun() {
        return qzCodeFun;
    }

    public void setQzCodeFun(String qzCodeFun) {
        this.qzCodeFun = qzCodeFun;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseFamily() {
        return houseFamily;
    }

    public void setHouseFamily(String houseFamily) {
        this.houseFamily = houseFamily;
    }

    public String getSeeCheckTime() {
        return seeCheckTime;
    }

    public void setSeeCheckTime(String seeCheckTime) {
        this.seeCheckTime = seeCheckTime;
    }

    public String getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }

    public String getIsArrears() {
        return isArrears;
    }

    public void setIsArrears(String isArrears) {
        this.isArrears = isArrears;
    }

    public String getArrearsPrice() {
        return arrearsPrice;
    }

    public void setArrearsPrice(String arrearsPrice) {
        this.arrearsPrice = arrearsPrice;
    }

    public String getLoanBankName() {
        return loanBankName;
    }

    public void setLoanBankName(String loanBankName) {
        this.loanBankName = loanBankName;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getUniqueOrNot() {
        return uniqueOrNot;
    }

    public void setUniqueOrNot(String uniqueOrNot) {
        this.uniqueOrNot = uniqueOrNot;
    }

    public String getHouseSituation() {
        return houseSituation;
    }

    public void setHouseSituation(String houseSituation) {
        this.houseSituation = houseSituation;
    }
}
