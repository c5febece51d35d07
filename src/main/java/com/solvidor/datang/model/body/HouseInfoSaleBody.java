/*
 * Carries sale house details for upload, mirroring HouseInfoLeaseBody with sale-prefixed names.
 * Gson SerializedName alternates let each prefixed field also read the house-style name used by
 * HouseInfoModuleBody, while output always uses the sale-prefixed name. Besides the fields shared
 * with the lease body it holds saleBuyPrice, whose getter returns "" for null; every other getter
 * returns the stored value as is.
 */
package com.solvidor.datang.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：上传买卖房源信息的body类
 */

public class HouseInfoSaleBody {

    /**
     * Both saleId and houseId in the input set this field; {"houseId": 7} gives saleId 7, written
     * back as {"saleId": 7}. Missing from input, it stays 0.
     */
    @SerializedName(value = "saleId", alternate = {"houseId"})
    private int saleId;
    /**
     * Unannotated, so it reads the checkTime key that HouseInfoModuleBody emits for seeCheckTime.
     */
    private String checkTime;
    private String isArrears;
    private String arrearsPrice;
    private String loanBankName;
    private String ownership;
    private String uniqueOrNot;
    private String houseSituation;

    private String qzCodeFun;
    private String ownershipType;
    private String effectiveDate;
    private String checkCodeFun;
    private String needToNullField;
    /**
     * Has no counterpart in HouseInfoLeaseBody; its name matches HouseInfoModuleBody's
     * saleBuyPrice, so it needs no SerializedName.
     */
    private String saleBuyPrice;
    @SerializedName(value = "saleLadder", alternate = {"houseLadder"})
    private String saleLadder;
    @SerializedName(value = "saleDoors", alternate = {"houseFamily"})
    private String saleDoors;

    @SerializedName(value = "saleLowestPrice", alternate = {"lowestPrice"})
    private String saleLowestPrice;
    @SerializedName(value = "saleDirect", alternate = {"houseOrientation"})
    private String saleDirect;
    @SerializedName(value = "saleFitment", alternate = {"houseFitmentType"})
    private String saleFitment;//装修
    @SerializedName(value = "saleRight", alternate = {"houseRight"})
    private String saleRight;//产权性质
    /**
     * Annotated with its own name only, which fixes the key against any Gson naming policy without
     * adding an alternate.
     */
    @SerializedName(value = "guarantyType")
    private String guarantyType;//委托等级
    /**
     * Reads houseSource, the unannotated field name HouseInfoModuleBody writes, as well as
     * saleSource.
     */
    @SerializedName(value = "saleSource", alternate = {"houseSource"})
    private String saleSource;
    @SerializedName(value = "saleType", alternate = {"buildingTypeId"})
    private String saleType;//建筑类型
    @SerializedName(value = "saleYear", alternate = {"buildingYears"})
    private String saleYear; //年代
    @SerializedName(value = "saleFloor", alternate = {"houseCurrentFloor"})
    private String saleFloor;//当前楼层
    /**
     * If the input has both saleFloors and houseFloors, both are read into this field in turn and
     * the later one in the JSON is kept; {"houseFloors":"6","saleFloors":"9"} leaves "9".
     */
    @SerializedName(value = "saleFloors", alternate = {"houseFloors"})
    private String saleFloors;//总楼层

    /**
     * Null-to-empty on read only: the setter stores null as given, so after setSaleBuyPrice(null)
     * this returns "", yet when Gson writes the object it reads the field, not this getter, and by
     * default omits the null.
     */
    public String getSaleBuyPrice() {
        return saleBuyPrice == null ? "" : saleBuyPrice;
    }

    public void setSaleBuyPrice(String saleBuyPrice) {
        this.saleBuyPrice = saleBuyPrice;
    }

    public String getSaleLowestPrice() {
        return saleLowestPrice;
    }

    public void setSaleLowestPrice(String saleLowestPrice) {
        this.saleLowestPrice = saleLowestPrice;
    }

    public String getSaleDirect() {
        return saleDirect;
    }

    public void setSaleDirect(String saleDirect) {
        this.saleDirect = saleDirect;
    }

    public String getSaleFitment() {
        return saleFitment;
    }

    public void setSaleFitment(String saleFitment) {
        this.saleFitment = saleFitment;
    }

    public String getSaleRight() {
        return saleRight;
    }

    public void setSaleRight(String saleRight) {
        this.saleRight = saleRight;
    }

    public String getGuarantyType() {
        return guarantyType;
    }

    public void setGuarantyType(String guarantyType) {
        this.guarantyType = guarantyType;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleYear() {
        return saleYear;
    }

    public void setSaleYear(String saleYear) {
        this.saleYear = saleYear;
    }

    /**
     * Returns 0 when the id was never set or was absent from the JSON, since an int field cannot
     * be null.
     */
    public int getSaleId() {
        return saleId;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public String getSaleFloor() {
        return saleFloor;
    }

    public void setSaleFloor(String saleFloor) {
        this.saleFloor = saleFloor;
    }

    public String getSaleFloors() {
        return saleFloors;
    }

    public void setSaleFloors(String saleFloors) {
        this.saleFloors = saleFloors;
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

    /**
     * saleLadder and saleDoors take houseLadder and houseFamily as alternates, the names
     * HouseInfoModuleBody pairs with them in its ForSaleOrLease lists.
     */
    public String getSaleLadder() {
        return saleLadder;
    }

    public void setSaleLadder(String saleLadder) {
        this.saleLadder = saleLadder;
    }

    public String getSaleDoors() {
        return saleDoors;
    }

    public void setSaleDoors(String saleDoors) {
        this.saleDoors = saleDoors;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getSaleSource() {
        return saleSource;
    }

    public void setSaleSource(String saleSource) {
        this.saleSource = saleSource;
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
