/*
 * Bundles the details of one house-and-customer cooperation into one mutable object: the ids, case
 * types, companies, deal prices and commissions of both sides, plus an IM message and a few flags.
 * Some values are public fields and the rest sit behind getters and setters, so callers may fill
 * it either way. Every string getter except getCooperationId and getComplaintMsg turns null into
 * an empty string. The Integer getters can return null, which throws if unboxed into an int.
 */
package com.solvidor.datang.model.event;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 删除协同委托
 */

public class HouseCooperationEvent {

    /**
     * 佣金比例
     */
    public double commissionRate;
    /**
     * 用途
     */
    public String houseUsage;
    /**
     * 合作类型
     */
    public Integer cooperateType;
    /**
     * 合作状态
     */
    private int cooperationStatus;
    /**
     * 合作id
     */
    private String cooperationId;
    /**
     * 应用角色
     */
    public Integer from;
    /**
     * 客源档案id
     */
    private Integer custArchiveId;

    /**
     * 房源档案id
     */
    private Integer houseArchiveId;

    /**
     * 客源id
     */
    private Integer custId;

    /**
     * 客源案件类型
     */
    private Integer custCaseType;

    /**
     * 房源id
     */
    private Integer houseId;

    /**
     * 房源案件类型
     */
    private Integer houseCaseType;


    /**
     * 房源公司名称
     */
    private String houseCompName;

    /**
     * 房源成交价
     */
    private String houseDealPrice;

    /**
     * 房源佣金
     */
    private String houseBrokerage;

    /**
     * 客源公司名称
     */
    private String custCompName;


    /**
     * 客源成交价
     */
    private String custDealPrice;

    /**
     * 客源佣金
     */
    private String custBrokerage;




    /**
     * Unlike its neighbours this field is protected, so subclasses and same-package classes can
     * read and write it directly, bypassing the null-to-empty mapping in getHousePriceUnitCn.
     */
    protected String housePriceUnitCn;


    /**
     * 房源单位
     *
     * @return
     */
    public String getHousePriceUnitCn() {
        // A null unit comes back as "", so appending it to a price string never yields the text
        // "null".
        return housePriceUnitCn == null ? "" : housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    /**
     * 客源公司名称
     *
     * @return
     */
    public String getCustCompName() {
        return custCompName == null ? "" : custCompName;
    }

    public void setCustCompName(String custCompName) {
        this.custCompName = custCompName;
    }

    /**
     * 房源公司名称
     *
     * @return
     */
    public String getHouseCompName() {
        return houseCompName == null ? "" : houseCompName;
    }

    public void setHouseCompName(String houseCompName) {
        this.houseCompName = houseCompName;
    }

    /**
     * 房源成交价
     *
     * @return
     */
    public String getHouseDealPrice() {
        return houseDealPrice == null ? "" : houseDealPrice;
    }

    public void setHouseDealPrice(String houseDealPrice) {
        this.houseDealPrice = houseDealPrice;
    }

    /**
     * 房源佣金
     *
     * @return
     */
    public String getHouseBrokerage() {
        return houseBrokerage == null ? "" : houseBrokerage;
    }

    public void setHouseBrokerage(String houseBrokerage) {
        this.houseBrokerage = houseBrokerage;
    }

    /**
     * 客源成交价
     *
     * @return
     */
    public String getCustDealPrice() {
        return custDealPrice == null ? "" : custDealPrice;
    }

    public void setCustDealPrice(String custDealPrice) {
        this.custDealPrice = custDealPrice;
    }

    /**
     * 客源佣金
     *
     * @return
     */
    public String getCustBrokerage() {
        return custBrokerage == null ? "" : custBrokerage;
    }

    public void setCustBrokerage(String custBrokerage) {
        this.custBrokerage = custBrokerage;
    }


    /**
     * from is a public Integer, so it can be set without this setter and may be null; unboxing a
     * null into an int throws NullPointerException.
     */
    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    /**
     * commissionRate is a primitive double, so an unset rate reads as 0.0 rather than null.
     */
    public  double getCommissionRate(){return commissionRate;}

    public  void setCommissionRate(double commissionRate){ this.commissionRate =commissionRate;}

    /**
     * The same null-to-empty rule as the price and company getters, applied to the public
     * houseUsage field even when it was assigned directly.
     */
    public String getHouseUsage() {
        return houseUsage ==null ? "":houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    /**
     * May return null when no cooperation type was set, since the field is a boxed Integer.
     */
    public Integer getCooperateType() {
        return cooperateType;
    }

    public void setCooperateType(Integer cooperateType) {
        this.cooperateType = cooperateType;
    }

    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0.
     */
    public int getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(int cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    /**
     * Unlike the company and price getters, this returns null when no id was set.
     */
    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    public Integer getCustArchiveId() {
        return custArchiveId;
    }

    public void setCustArchiveId(Integer custArchiveId) {
        this.custArchiveId = custArchiveId;
    }

    public Integer getHouseArchiveId() {
        return houseArchiveId;
    }

    public void setHouseArchiveId(Integer houseArchiveId) {
        this.houseArchiveId = houseArchiveId;
    }

    public Integer getCustId() {
        return custId;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public Integer getCustCaseType() {
        return custCaseType;
    }

    public void setCustCaseType(Integer custCaseType) {
        this.custCaseType = custCaseType;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getHouseCaseType() {
        return houseCaseType;
    }

    public void setHouseCaseType(Integer houseCaseType) {
        this.houseCaseType = houseCaseType;
    }

    //message
    public IMMessage message;

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    private boolean isInnerHouse;

    public boolean isInnerHouse() {
        return isInnerHouse;
    }

    public void setInnerHouse(boolean innerHouse) {
        isInnerHouse = innerHouse;
    }

    private String complaintMsg;

    /**
     * Returns null when unset; there is no empty-string default here.
     */
    public String getComplaintMsg() {
        return complaintMsg;
    }

    public void setComplaintMsg(String complaintMsg) {
        this.complaintMsg = complaintMsg;
    }

    private boolean fromMatch;

    /**
     * fromMatch starts false and changes only through setFromMatch.
     */
    public  boolean isFromMatch(){return this.fromMatch;}

    public void setFromMatch(boolean formMatch){this.fromMatch = formMatch;}

    private String simplifyFlag;

    /**
     * Only the exact string "1" yields true. TextUtils.isEmpty catches null and "", and any other
     * value, for example "0" or " 1", also yields false.
     */
    public boolean isSimplifyFlag() {
        return TextUtils.isEmpty(this.simplifyFlag) ? false : "1".equals(this.simplifyFlag);
    }

    public void setSimplifyFlag(String simplifyFlag) {
        this.simplifyFlag = simplifyFlag;
    }
}
