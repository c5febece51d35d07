/*
 * Groups a card holder's identity fields, the card and bank details and the deal they belong to as
 * plain settable values. The bean validates and formats nothing.
 */
package com.solvidor.datang.model.body;

/**
 *
 * 银行卡认证的请求bean类
 */
public class BankVerificationRequestBody {

    private String dealType;
    private String certificationParty;
    private String userName;
    private String idCard;
    private String userMobile;
    /**
     * The card number is kept as a String, so leading zeros survive, and so do digit runs too long
     * for a long, whose maximum has 19 digits.
     */
    private String bankCardNumber;
    /**
     * The two bank-name fields are carried side by side, and the class does not derive one from
     * the other.
     */
    private String bankNameSimple;
    private String bankNameAll;
    private String bankNo;
    /**
     * This is the only boxed field and can stay null, while every other field is a String that is
     * also null until set.
     */
    private Integer cooperateDealId;

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getCertificationParty() {
        return certificationParty;
    }

    public void setCertificationParty(String certificationParty) {
        this.certificationParty = certificationParty;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankNameSimple() {
        return bankNameSimple;
    }

    public void setBankNameSimple(String bankNameSimple) {
        this.bankNameSimple = bankNameSimple;
    }

    public String getBankNameAll() {
        return bankNameAll;
    }

    public void setBankNameAll(String bankNameAll) {
        this.bankNameAll = bankNameAll;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public Integer getCooperateDealId() {
        return cooperateDealId;
    }

    public void setCooperateDealId(Integer cooperateDealId) {
        this.cooperateDealId = cooperateDealId;
    }

}
