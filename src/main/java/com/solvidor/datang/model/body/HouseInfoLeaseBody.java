/*
 * Carries lease house details as JSON through Gson name mapping. Many fields accept two names on
 * input through SerializedName alternates: the lease-prefixed name, or the house-style name used
 * by HouseInfoModuleBody, so JSON written from that module body can be read straight into this
 * class. On output Gson writes only the primary lease-prefixed name. Getters and setters only
 * store and return values; none substitutes a default, so unset Strings read as null.
 */
package com.solvidor.datang.model.body;

import com.google.gson.annotations.SerializedName;

public class HouseInfoLeaseBody {

    /**
     * Reading {"houseId": 12} or {"leaseId": 12} both set leaseId to 12, and writing produces
     * {"leaseId": 12}; if neither key is present the int stays 0.
     */
    @SerializedName(value = "leaseId", alternate = {"houseId"})
    private int leaseId;

    /**
     * Plain name with no annotation, so it matches the checkTime key that HouseInfoModuleBody
     * writes for its seeCheckTime field.
     */
    private String checkTime;
    private String isArrears;
    private String arrearsPrice;
    private String loanBankName;
    private String ownership;
    private String uniqueOrNot;
    /**
     * Also takes houseSource, which HouseInfoModuleBody writes under its own field name because
     * that field has no SerializedName.
     */
    @SerializedName(value = "leaseSource", alternate = {"houseSource"})
    private String leaseSource;
    private String houseSituation;
    private String checkCodeFun;
    private String qzCodeFun;
    private String ownershipType;
    private String effectiveDate;
    private String needToNullField;
    @SerializedName(value = "leaseLadder", alternate = {"houseLadder"})
    private String leaseLadder;
    @SerializedName(value = "leaseDoors", alternate = {"houseFamily"})
    private String leaseDoors;

    /**
     * The alternate lowestPrice equals the name HouseInfoModuleBody pins with its own
     * SerializedName, so that price lands here.
     */
    @SerializedName(value = "leaseLowestPrice", alternate = {"lowestPrice"})
    private String leaseLowestPrice;
    @SerializedName(value = "leaseDirect", alternate = {"houseOrientation"})
    private String leaseDirect;
    @SerializedName(value = "leaseFitment", alternate = {"houseFitmentType"})
    private String leaseFitment;//装修
    @SerializedName(value = "leaseRight", alternate = {"houseRight"})
    private String leaseRight;//产权性质
    /**
     * SerializedName repeats the field name, so it only fixes the JSON key at guarantyType even if
     * a Gson naming policy is set; no alternate is needed because the module body uses the same
     * name.
     */
    @SerializedName("guarantyType")
    private String guarantyType;//委托等级
    @SerializedName(value = "leaseType", alternate = {"buildingTypeId"})
    private String leaseType;//建筑类型
    @SerializedName(value = "leaseYear", alternate = {"buildingYears"})
    private String leaseYear; //年代
    @SerializedName(value = "leaseFloor", alternate = {"houseCurrentFloor"})
    private String leaseFloor;//当前楼层
    /**
     * With both leaseFloors and houseFloors in one JSON object, Gson reads each into this field in
     * turn, so whichever comes later in the input wins.
     */
    @SerializedName(value = "leaseFloors", alternate = {"houseFloors"})
    private String leaseFloors;//总楼层

    /**
     * No null-to-empty fallback, unlike getSaleBuyPrice in the module and sale bodies; callers
     * must handle null here.
     */
    public String getLeaseLowestPrice() {
        return leaseLowestPrice;
    }

    public void setLeaseLowestPrice(String leaseLowestPrice) {
        this.leaseLowestPrice = leaseLowestPrice;
    }

    public String getLeaseDirect() {
        return leaseDirect;
    }

    public void setLeaseDirect(String leaseDirect) {
        this.leaseDirect = leaseDirect;
    }

    public String getLeaseFitment() {
        return leaseFitment;
    }

    public void setLeaseFitment(String leaseFitment) {
        this.leaseFitment = leaseFitment;
    }

    public String getLeaseRight() {
        return leaseRight;
    }

    public void setLeaseRight(String leaseRight) {
        this.leaseRight = leaseRight;
    }

    public String getGuarantyType() {
        return guarantyType;
    }

    public void setGuarantyType(String guarantyType) {
        this.guarantyType = guarantyType;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getLeaseYear() {
        return leaseYear;
    }

    public void setLeaseYear(String leaseYear) {
        this.leaseYear = leaseYear;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    public String getLeaseFloor() {
        return leaseFloor;
    }

    public void setLeaseFloor(String leaseFloor) {
        this.leaseFloor = leaseFloor;
    }

    public String getLeaseFloors() {
        return leaseFloors;
    }

    public void setLeaseFloors(String leaseFloors) {
        this.leaseFloors = leaseFloors;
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

    public String getLeaseLadder() {
        return leaseLadder;
    }

    public void setLeaseLadder(String leaseLadder) {
        this.leaseLadder = leaseLadder;
    }

    public String getLeaseDoors() {
        return leaseDoors;
    }

    public void setLeaseDoors(String leaseDoors) {
        this.leaseDoors = leaseDoors;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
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

    public String getLeaseSource() {
        return leaseSource;
    }

    public void setLeaseSource(String leaseSource) {
        this.leaseSource = leaseSource;
    }

    public String getHouseSituation() {
        return houseSituation;
    }

    public void setHouseSituation(String houseSituation) {
        this.houseSituation = houseSituation;
    }
}
