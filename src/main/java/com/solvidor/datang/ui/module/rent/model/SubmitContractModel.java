/*
 * Collects the fields of a lease contract for submission: house proof, lease period and amounts,
 * the owner's identity and the account that receives rent. It is a plain mutable bean with no
 * Parcelable or Serializable support, filled through setters and mapped by Gson, as its one
 * @SerializedName shows. Only leaseAccountCn has an annotated key, and every other field uses its
 * Java name as the key, so renaming a field changes the JSON.
 */
package com.solvidor.datang.ui.module.rent.model;

import com.google.gson.annotations.SerializedName;

public class SubmitContractModel {
    private String houseCard; //"房产证号或不动产证号",
    private String leaseId; //"本次租约ID",
    private String housePropertyRightAddr; //"房产证地址或不动产证",
    private String ownerGatherType; //"房东接收租金账户类型",
    /**
     * The two time fields are primitive longs, so an unset value is 0 rather than null. Under
     * Gson's default settings it is still written out, unlike unset String fields, which Gson
     * leaves out of the output.
     */
    private long leaseStartTime; //"租约开始时间",
    private String leaseTimeRange; //"租约总时长，格式 起始月份 - 结束月份",
    private String leaseTotalPrice; //"租约总金额",
    private String leaseDeposit; //"租约押金总额",
    private String ownerName; //"房东姓名",
    private String ownerIDCard; //"房东身份证号",
    private String ownerPhone; //"房东手机号码",
    /**
     * The alipay field and the three bank-card fields are alternatives, chosen by ownerGatherType
     * according to their notes. Nothing in this class clears the unused group, so a caller that
     * switches type must reset the other fields itself.
     */
    private String ownerAlipay; //"如果房东选择支付宝，需要支付宝账号",
    private String ownerNameDeposit; //"如果房东选择银行卡，需要银行卡账户名称",
    private String ownerDepositBank; //"如果房东选择银行卡，需要银行卡对应银行",
    private String ownerDepositCard; //"如果房东选择银行卡，需要银行卡号",
    private String rentStageId;
    private long signTime; //"签署时间",
    /**
     * The Java name leaseAccountCn is sent under the key leaseAccount. Gson rejects a class in
     * which two fields map to the same key, so a new field literally named leaseAccount would
     * clash with this one.
     */
    @SerializedName("leaseAccount")
    private String leaseAccountCn; // 租约账户中文名称
    /**
     * ownerDepositBankId and aliRealBorrow have no note and no annotation, so their keys are the
     * field names themselves.
     */
    private String ownerDepositBankId;
    private String aliRealBorrow;

    public String getRentStageId() {
        return rentStageId;
    }

    public void setRentStageId(String rentStageId) {
        this.rentStageId = rentStageId;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public String getLeaseAccountCn() {
        return leaseAccountCn;
    }

    public void setLeaseAccountCn(String leaseAccountCn) {
        this.leaseAccountCn = leaseAccountCn;
    }

    public long getLeaseStartTime() {
        return leaseStartTime;
    }

    public void setLeaseStartTime(long leaseStartTime) {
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

    public String getHousePropertyRightAddr() {
        return housePropertyRightAddr;
    }

    public void setHousePropertyRightAddr(String housePropertyRightAddr) {
        this.housePropertyRightAddr = housePropertyRightAddr;
    }

    public String getOwnerAlipay() {
        return ownerAlipay;
    }

    public void setOwnerAlipay(String ownerAlipay) {
        this.ownerAlipay = ownerAlipay;
    }

    public String getOwnerDepositCard() {
        return ownerDepositCard;
    }

    public void setOwnerDepositCard(String ownerDepositCard) {
        this.ownerDepositCard = ownerDepositCard;
    }

    public String getOwnerGatherType() {
        return ownerGatherType;
    }

    public void setOwnerGatherType(String ownerGatherType) {
        this.ownerGatherType = ownerGatherType;
    }

    public String getOwnerNameDeposit() {
        return ownerNameDeposit;
    }

    public void setOwnerNameDeposit(String ownerNameDeposit) {
        this.ownerNameDeposit = ownerNameDeposit;
    }

    public String getOwnerDepositBank() {
        return ownerDepositBank;
    }

    public void setOwnerDepositBank(String ownerDepositBank) {
        this.ownerDepositBank = ownerDepositBank;
    }

    public String getOwnerDepositBankId() {
        return ownerDepositBankId;
    }

    public void setOwnerDepositBankId(String ownerDepositBankId) {
        this.ownerDepositBankId = ownerDepositBankId;
    }

    public String getAliRealBorrow() {
        return aliRealBorrow;
    }

    public void setAliRealBorrow(String aliRealBorrow) {
        this.aliRealBorrow = aliRealBorrow;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerIDCard() {
        return ownerIDCard;
    }

    public void setOwnerIDCard(String ownerIDCard) {
        this.ownerIDCard = ownerIDCard;
    }

    public String getHouseCard() {
        return houseCard;
    }

    public void setHouseCard(String houseCard) {
        this.houseCard = houseCard;
    }

    public String getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(String leaseId) {
        this.leaseId = leaseId;
    }
}
