/*
 * Holds one tax-and-fee record as a plain mutable bean: thirty String fields, each with a getter
 * that returns it unchanged and a setter that overwrites it. No field is validated, converted or
 * defaulted, so every value, including the amounts, identifiers and the creation time, stays null
 * until set and keeps exactly the text the setter received. The class declares no constructor, so
 * only the implicit no-argument one exists and an instance is filled entirely through its setters.
 */
package com.solvidor.datang.model.entity;

/**
 * Every amount is kept as text, so any caller that needs arithmetic or comparison has to parse the
 * value itself and decide how to treat null or non-numeric text.
 */
public class TaxesRecorModel {

    /**
     * Monetary fields such as this one, the commission and arrears fields below, and the agency
     * fees are Strings, not numbers, so "100" and "100.00" are different values here.
     */
    private String accountDeposit;
    private String area;
    private String auditUserName;
    private String callPhone;
    private String commssion;
    private String compId;
    /**
     * Identifiers like the contract number, company id, deal id and record id are plain text with
     * no uniqueness or format rule kept by this class.
     */
    private String contractNo;
    /**
     * The creation time is stored as text in whatever format it arrives, with no parsing, so
     * ordering records by this field compares characters, not instants.
     */
    private String createTime;
    private String custDeptName;
    private String custUsername;
    private String dealId;
    private String feeType;
    private String fillUserName;
    private String financialNumber;
    private String flatFeeAmount;
    private String havePaidDeposit;
    private String loanMoney;
    private String mortgageAgencyFee;
    private String ownerName;
    private String payAmount;
    private String refund;
    private String remarks;
    private String saleTax;
    private String sellAddress;
    private String taxEvaluationPrice;
    /**
     * Nothing links this id to the deal id or contract number, so a record can hold any
     * combination of the three.
     */
    private String taxesRecordId;
    private String transferAgencyFee;
    private String unilateralArrears;
    private String unilateralCommission;
    private String unilateralDeposit;

    public String getAccountDeposit() {
        return accountDeposit;
    }

    /**
     * Each setter stores the reference as given: passing null clears the value, and an empty
     * string is kept as is rather than turned into null.
     */
    public void setAccountDeposit(String accountDeposit) {
        this.accountDeposit = accountDeposit;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    /**
     * The accessor names mirror the field spelling exactly, so renaming the field, its getter and
     * its setter has to be done together to keep the property name consistent.
     */
    public String getCommssion() {
        return commssion;
    }

    public void setCommssion(String commssion) {
        this.commssion = commssion;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCustDeptName() {
        return custDeptName;
    }

    public void setCustDeptName(String custDeptName) {
        this.custDeptName = custDeptName;
    }

    public String getCustUsername() {
        return custUsername;
    }

    public void setCustUsername(String custUsername) {
        this.custUsername = custUsername;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFillUserName() {
        return fillUserName;
    }

    public void setFillUserName(String fillUserName) {
        this.fillUserName = fillUserName;
    }

    public String getFinancialNumber() {
        return financialNumber;
    }

    public void setFinancialNumber(String financialNumber) {
        this.financialNumber = financialNumber;
    }

    public String getFlatFeeAmount() {
        return flatFeeAmount;
    }

    public void setFlatFeeAmount(String flatFeeAmount) {
        this.flatFeeAmount = flatFeeAmount;
    }

    public String getHavePaidDeposit() {
        return havePaidDeposit;
    }

    public void setHavePaidDeposit(String havePaidDeposit) {
        this.havePaidDeposit = havePaidDeposit;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public String getMortgageAgencyFee() {
        return mortgageAgencyFee;
    }

    public void setMortgageAgencyFee(String mortgageAgencyFee) {
        this.mortgageAgencyFee = mortgageAgencyFee;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSaleTax() {
        return saleTax;
    }

    public void setSaleTax(String saleTax) {
        this.saleTax = saleTax;
    }

    public String getSellAddress() {
        return sellAddress;
    }

    public void setSellAddress(String sellAddress) {
        this.sellAddress = sellAddress;
    }

    public String getTaxEvaluationPrice() {
        return taxEvaluationPrice;
    }

    public void setTaxEvaluationPrice(String taxEvaluationPrice) {
        this.taxEvaluationPrice = taxEvaluationPrice;
    }

    public String getTaxesRecordId() {
        return taxesRecordId;
    }

    public void setTaxesRecordId(String taxesRecordId) {
        this.taxesRecordId = taxesRecordId;
    }

    public String getTransferAgencyFee() {
        return transferAgencyFee;
    }

    public void setTransferAgencyFee(String transferAgencyFee) {
        this.transferAgencyFee = transferAgencyFee;
    }

    public String getUnilateralArrears() {
        return unilateralArrears;
    }

    public void setUnilateralArrears(String unilateralArrears) {
        this.unilateralArrears = unilateralArrears;
    }

    public String getUnilateralCommission() {
        return unilateralCommission;
    }

    public void setUnilateralCommission(String unilateralCommission) {
        this.unilateralCommission = unilateralCommission;
    }

    public String getUnilateralDeposit() {
        return unilateralDeposit;
    }

    public void setUnilateralDeposit(String unilateralDeposit) {
        this.unilateralDeposit = unilateralDeposit;
    }
}
