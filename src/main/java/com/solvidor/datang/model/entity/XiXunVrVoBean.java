/*
 * Holds a VR package balance (total, used and withdrawn counts) plus a tips message, all kept as
 * Strings.
 */
package com.solvidor.datang.model.entity;

public class XiXunVrVoBean {

    /**
     * allVrMealNumber : 200
     * employVrMealNumber : 34
     * withdrawalsVrMealNumber : 36
     * tips : 充值将按照平台定价收取费用
     */

    private String allVrMealNumber;
    /**
     * Counts arrive as strings such as the sample "34", so callers have to parse them before doing
     * arithmetic.
     */
    private String employVrMealNumber;
    private String withdrawalsVrMealNumber;
    private String tips;

    public String getAllVrMealNumber() {
        return allVrMealNumber;
    }

    public void setAllVrMealNumber(String allVrMealNumber) {
        this.allVrMealNumber = allVrMealNumber;
    }

    public String getEmployVrMealNumber() {
        return employVrMealNumber;
    }

    public void setEmployVrMealNumber(String employVrMealNumber) {
        this.employVrMealNumber = employVrMealNumber;
    }

    public String getWithdrawalsVrMealNumber() {
        return withdrawalsVrMealNumber;
    }

    public void setWithdrawalsVrMealNumber(String withdrawalsVrMealNumber) {
        this.withdrawalsVrMealNumber = withdrawalsVrMealNumber;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
