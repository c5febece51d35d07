/*
 * Holds the details of one deal under audit: area, building, buyer and seller, contract number,
 * audit status, amount, deal type, bank, address, signing date and signer, transfer date and rent
 * payment method. Every value is a String. Four getters (dealMoneyCn, signUserDeptName,
 * rentPayMethod and rentPayMethodCn) return "" in place of null; all the others return the stored
 * value, which can be null.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.frame.DicDefinition;

/**
 * Has no constructor or Parcelable support. Instances use the default constructor and are filled
 * through the setters or by reflection.
 */
public class AuditDealDetailModel {
    private String area;//成交面积
    private String buildId;//楼盘id
    private String buildName;
    private String buyOwnerName;//买方业主
    private String contractNo;//合同编号
    /**
     * The audit status is a raw string, and this class does not interpret it.
     */
    private String dealAuditStatus;//成交审查状态
    private String dealId;//房源成交id
    /**
     * dealMoney and dealMoneyCn are stored separately, and neither is derived from the other here.
     */
    private String dealMoney;
    private String dealMoneyCn;
    private String dealType;// 成交类型
    private String dealUserName;
    private String financName;//按揭银行
    private String sellAddress;//出售地址
    private String sellOwnerName;//卖方业主
    private String signDate;//签约日期
    private String signUserName;//签约人
    private String signUserDeptName;//签约人部门
    private String transferDate;
    /**
     * rentPayMethod holds the raw method value, and rentPayMethodCn holds its display text.
     */
    private String rentPayMethod;
    /**
     * The annotation names the dictionary type RENT_ACCOUNT and, as a string, the sibling field
     * rentPayMethod. Renaming that field means updating dicValueFiledName as well.
     */
    @DicDefinition(dicType = "RENT_ACCOUNT", dicValueFiledName = "rentPayMethod")
    private String rentPayMethodCn;


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuyOwnerName() {
        return buyOwnerName;
    }

    public void setBuyOwnerName(String buyOwnerName) {
        this.buyOwnerName = buyOwnerName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getDealAuditStatus() {
        return dealAuditStatus;
    }

    public void setDealAuditStatus(String dealAuditStatus) {
        this.dealAuditStatus = dealAuditStatus;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    /**
     * Unlike getDealMoneyCn, this can return null, so callers display it only after checking.
     */
    public String getDealMoney() {
        return dealMoney;
    }

    public void setDealMoney(String dealMoney) {
        this.dealMoney = dealMoney;
    }

    /**
     * Returns "" when no value was set, so text views and string concatenation never receive null.
     */
    public String getDealMoneyCn() {
        return dealMoneyCn == null ? "" : dealMoneyCn;
    }

    public void setDealMoneyCn(String dealMoneyCn) {
        this.dealMoneyCn = dealMoneyCn;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public String getFinancName() {
        return financName;
    }

    public void setFinancName(String financName) {
        this.financName = financName;
    }

    public String getSellAddress() {
        return sellAddress;
    }

    public void setSellAddress(String sellAddress) {
        this.sellAddress = sellAddress;
    }

    public String getSellOwnerName() {
        return sellOwnerName;
    }

    public void setSellOwnerName(String sellOwnerName) {
        this.sellOwnerName = sellOwnerName;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * Returns "" for a missing department, while getSignUserName still returns null when unset.
     */
    public String getSignUserDeptName() {
        return signUserDeptName == null ? "" : signUserDeptName;
    }

    public void setSignUserDeptName(String signUserDeptName) {
        this.signUserDeptName = signUserDeptName;
    }

    /**
     * Returns "" when no method is set, so code that compares the value never sees null.
     */
    public String getRentPayMethod() {
        return rentPayMethod == null ? "" : rentPayMethod;
    }

    public void setRentPayMethod(String rentPayMethod) {
        this.rentPayMethod = rentPayMethod;
    }

    /**
     * Returns "" when nothing has filled the display text.
     */
    public String getRentPayMethodCn() {
        return rentPayMethodCn == null ? "" : rentPayMethodCn;
    }

    public void setRentPayMethodCn(String rentPayMethodCn) {
        this.rentPayMethodCn = rentPayMethodCn;
    }
}
