package com.solvidor.datang.ui.module.rent.model;

public class VerifyAuthenticationBean {
    private String rentStageId;
    private String leaseAccount;
    private String leaseStartTime;
    private String leaseTimeRange;
    private String leaseTotalPrice;
    private String leaseDeposit;
    private String aliRealBorrow;
    private String leaseId;
    private String isCheck;
    private String locationInfo;
    private String ownerName;
    private String ownerPhone;
    private String ownerIDCard;
    private String renterName;
    private String renterPhone;
    private String renterIDCard;
    private String ownerGatherType;
    private String ownerAlipay;
    private String ownerDepositCard;
    private String ownerDepositBank;
    private String ownerNameDeposit;
    private String ownerDepositBankId;
    private String verifyCode;

    public String getRentStageId() {
        return rentStageId;
    }

    public void setRentStageId(String rentStageId) {
        this.rentStageId = rentStageId;
    }

    public String getLeaseAccount() {
        return leaseAccount;
    }

    public void setLeaseAccount(String leaseAccount) {
        this.leaseAccount = leaseAccount;
    }

    public String getLeaseStartTime() {
        return leaseStartTime;
    }

    public void setLeaseStartTime(String leaseStartTime) {
        this.leaseStartTime = leaseStartTime;
    }

    public String getLeaseTimeRange() {
        return leaseTimeRange;
    }

    public void setLeaseTimeRange(String leaseTimeRange) {
        this.leaseTimeRange = leaseTimeRange;
    }

    public String getLeaseTotalPrice() {
        return leaseTotalPrice;
    }

    public void setLeaseTotalPrice(String leaseTotalPrice) {
        this.leaseTotalPrice = leaseTotalPrice;
    }

    public String getLeaseDeposit() {
        return leaseDeposit;
    }

    public void setLeaseDeposit(String leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    public String getAliRealBorrow() {
        return aliRealBorrow;
    }

    public void setAliRealBorrow(String aliRealBorrow) {
        this.aliRealBorrow = aliRealBorrow;
    }

    public String getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(String leaseId) {
        this.leaseId = leaseId;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerIDCard() {
        return ownerIDCard;
    }

    public String getRenterName() {
        return renterName;
    }

    public String getRenterPhone() {
        return renterPhone;
    }

    public String getRenterIDCard() {
        return renterIDCard;
    }

    public String getOwnerGatherType() {
        return ownerGatherType;
    }

    public String getOwnerAlipay() {
        return ownerAlipay;
    }

    public String getOwnerDepositCard() {
        return ownerDepositCard;
    }

    public String getOwnerDepositBank() {
        return ownerDepositBank;
    }

    public String getOwnerNameDeposit() {
        return ownerNameDeposit;
    }

    public String getOwnerDepositBankId() {
        return ownerDepositBankId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
