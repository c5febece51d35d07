/*
 * Plain mutable holder for one deposit entry: amount text, description, an int ptType, an id and
 * an isSelect flag that starts false; no parceling or validation.
 */
package com.solvidor.datang.model.entity;

public class DepositInfoModel {

    private String deposit;
    private String desc;
    private int ptType;
    private String depositId;
    private boolean isSelect;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPtType() {
        return ptType;
    }

    public void setPtType(int ptType) {
        this.ptType = ptType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }
}
