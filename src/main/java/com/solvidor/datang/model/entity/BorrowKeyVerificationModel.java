/*
 * Holds a key's building location along with its deposit, key ID, case type, case ID and property
 * rule, as filled from JSON by Gson; the key "buildroof" maps to buildBuilding. equals and
 * hashCode look only at building, floor, number and unit. Two models for the same door therefore
 * compare equal even when their key, price or case fields differ.
 */
package com.solvidor.datang.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 借钥匙验证model
 */
public class BorrowKeyVerificationModel {
    @SerializedName("buildroof")
    private String buildBuilding;//楼栋
    private String buildFloor;//楼层
    private String buildNum;//门牌
    private String buildUnit;//单元
    private double keyPrice;//押金
    private Integer funKeyId;//钥匙ID
    private Integer caseType;//案源类型
    private Integer caseId;//案源ID

    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public Integer getFunKeyId() {
        return funKeyId;
    }

    public void setFunKeyId(Integer funKeyId) {
        this.funKeyId = funKeyId;
    }

    /**
     * Building, floor and number match when both sides are empty (null or "") or when the strings
     * are equal. The unit must be non-empty and equal: "3","",…,"A" equals "3",null,…,"A", but two
     * distinct objects with empty units never match. The identity check still makes an object
     * equal to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BorrowKeyVerificationModel that = (BorrowKeyVerificationModel) o;
        // 单元为空时视为不相等
        return (TextUtils.isEmpty(buildBuilding) ? TextUtils.isEmpty(that.buildBuilding) : buildBuilding.equals(that.buildBuilding)) &&
                (TextUtils.isEmpty(buildFloor) ? TextUtils.isEmpty(that.buildFloor) : buildFloor.equals(that.buildFloor)) &&
                (TextUtils.isEmpty(buildNum) ? TextUtils.isEmpty(that.buildNum) : buildNum.equals(that.buildNum)) &&
                (!TextUtils.isEmpty(buildUnit) && buildUnit.equals(that.buildUnit));
    }

    @Override
    public int hashCode() {
        // Hashes the same four strings that equals compares, counting null as 0 and combining them
        // with the usual multiply-by-31 scheme.
        int result = buildBuilding == null ? 0 : buildBuilding.hashCode();
        result = 31 * result + (buildFloor == null ? 0 : buildFloor.hashCode());
        result = 31 * result + (buildNum == null ? 0 : buildNum.hashCode());
        result = 31 * result + (buildUnit == null ? 0 : buildUnit.hashCode());
        return result;
    }

    public String getBuildBuilding() {
        return buildBuilding;
    }

    public void setBuildBuilding(String buildBuilding) {
        this.buildBuilding = buildBuilding;
    }

    public String getBuildFloor() {
        return buildFloor;
    }

    public void setBuildFloor(String buildFloor) {
        this.buildFloor = buildFloor;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
    }

    /**
     * Returns 0 when propertyRule was never set or was left null.
     */
    public int getPropertyRule() {
        return propertyRule == null ? 0 : propertyRule;
    }

    public void setPropertyRule(int propertyRule) {
        this.propertyRule = propertyRule;
    }

    public double getKeyPrice() {
        return keyPrice;
    }

    public void setKeyPrice(double keyPrice) {
        this.keyPrice = keyPrice;
    }

    private Integer propertyRule;//物业规则

}
