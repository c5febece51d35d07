package com.solvidor.datang.model.body;

public class UpdateWarrantDataBody {
    private String commercialLenderBank;
    private String paytypeName;
    private String paytypeId;
    private String commercialLenderDate;
    private String commercialLoanDate;
    private String evidenceDate;
    private String transferDate;
    private String dealUserName;
    private String dealUserId;
    private String dealId;
    private String commercialLenderLimit;
    private String commercialLoanMoney;
    private String entrustMoney;
    private String entrustBank;
    private Integer organizationId;
    private Integer userId;
    private Integer defId;

    public void setCommercialLenderBank(String commercialLenderBank) {
        this.commercialLenderBank = commercialLenderBank;
    }

    public void setPaytypeName(String paytypeName) {
        this.paytypeName = paytypeName;
    }

    public void setPaytypeId(String paytypeId) {
        this.paytypeId = paytypeId;
    }

    public void setCommercialLenderDate(String commercialLenderDate) {
        this.commercialLenderDate = commercialLenderDate;
    }

    public void setCommercialLoanDate(String commercialLoanDate) {
        this.commercialLoanDate = commercialLoanDate;
    }

    public void setEvidenceDate(String evidenceDate) {
        this.evidenceDate = evidenceDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setCommercialLenderLimit(String commercialLenderLimit) {
        this.commercialLenderLimit = commercialLenderLimit;
    }

    public void setCommercialLoanMoney(String commercialLoanMoney) {
        this.commercialLoanMoney = commercialLoanMoney;
    }

    public void setEntrustMoney(String entrustMoney) {
        this.entrustMoney = entrustMoney;
    }

    public void setEntrustBank(String entrustBank) {
        this.entrustBank = entrustBank;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }
}
