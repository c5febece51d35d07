/*
 * Describes one tax or fee line item as a mutable bean of eighteen String fields, each exposed
 * through a getter and setter that pass the value through untouched. The parent and sub category
 * each appear as an id and a name held in separate fields, and the price, date and check flag are
 * all plain text. The implicit no-argument constructor leaves every field null until a setter
 * runs.
 */
package com.solvidor.datang.model.entity;

public class TaxesinfoModel {


    /**
     * The agreement number and deal id are independent text fields; nothing here ties a line item
     * to a particular deal or agreement.
     */
    private String agreementNo;
    /**
     * The check flag is free text, so whatever values mark checked or unchecked are interpreted by
     * callers, not by this class.
     */
    private String checkFlag;
    private String compId;
    private String createTime;
    private String dealId;
    private String id;
    private String payType;
    /**
     * The price is a String, so a caller must parse it before adding line items together and must
     * handle null or empty text itself.
     */
    private String price;
    private String remark;
    private String taxesDate;
    /**
     * The parent category id and its name are set separately; nothing keeps them in agreement, so
     * updating one without the other leaves a mismatched pair.
     */
    private String taxesFatherId;
    private String taxesFatherName;
    private String taxesFixedUnit;
    /**
     * The sub category id and name follow the same rule as the parent pair: two unrelated setters
     * with no consistency check.
     */
    private String taxesSubId;
    private String taxesSubName;
    private String taxesType;
    /**
     * The updating user's id and display name are likewise stored separately and can disagree.
     */
    private String updateUser;
    private String updateUserName;

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaxesDate() {
        return taxesDate;
    }

    public void setTaxesDate(String taxesDate) {
        this.taxesDate = taxesDate;
    }

    public String getTaxesFatherId() {
        return taxesFatherId;
    }

    public void setTaxesFatherId(String taxesFatherId) {
        this.taxesFatherId = taxesFatherId;
    }

    public String getTaxesFatherName() {
        return taxesFatherName;
    }

    public void setTaxesFatherName(String taxesFatherName) {
        this.taxesFatherName = taxesFatherName;
    }

    public String getTaxesFixedUnit() {
        return taxesFixedUnit;
    }

    public void setTaxesFixedUnit(String taxesFixedUnit) {
        this.taxesFixedUnit = taxesFixedUnit;
    }

    public String getTaxesSubId() {
        return taxesSubId;
    }

    public void setTaxesSubId(String taxesSubId) {
        this.taxesSubId = taxesSubId;
    }

    public String getTaxesSubName() {
        return taxesSubName;
    }

    public void setTaxesSubName(String taxesSubName) {
        this.taxesSubName = taxesSubName;
    }

    public String getTaxesType() {
        return taxesType;
    }

    public void setTaxesType(String taxesType) {
        this.taxesType = taxesType;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
}
