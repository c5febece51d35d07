/*
 * Holds one viewing type entry: its name, a number, a maximum and a ratio number, matching the
 * sample keys in the comment below.
 */
package com.solvidor.datang.model.entity;

/**
 * @desc  获取带看类型
 */
public class HouseTakesLookTypeModel {

    /**
     * lookTypeName : 物业到访
     * lookTypeNumber : 0
     */
    private String lookTypeName;
    /**
     * These three values are strings even though they look numeric, so callers must parse them and
     * handle null or non-numeric text before comparing.
     */
    private String lookTypeNumber;
    private String lookTypeMax;
    private String lookTypeRatioNumber;

    public String getLookTypeName() {
        return lookTypeName;
    }

    public void setLookTypeName(String lookTypeName) {
        this.lookTypeName = lookTypeName;
    }

    public String getLookTypeNumber() {
        return lookTypeNumber;
    }

    public void setLookTypeNumber(String lookTypeNumber) {
        this.lookTypeNumber = lookTypeNumber;
    }

    public String getLookTypeMax() {
        return lookTypeMax;
    }

    public void setLookTypeMax(String lookTypeMax) {
        this.lookTypeMax = lookTypeMax;
    }

    public String getLookTypeRatioNumber() {
        return lookTypeRatioNumber;
    }

    public void setLookTypeRatioNumber(String lookTypeRatioNumber) {
        this.lookTypeRatioNumber = lookTypeRatioNumber;
    }
}
