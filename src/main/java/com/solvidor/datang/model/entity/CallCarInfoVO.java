/*
 * Carries three amounts (a call-car deposit, a refundable deposit and a total consumed) as plain
 * strings behind getters and setters; nothing here parses, checks or adds them, so a null or
 * non-numeric value passes unchanged to whatever displays or computes with it.
 */
package com.solvidor.datang.model.entity;

public class CallCarInfoVO {

    //打车押金
    private String callCarDeposit;
    //可退押金
    private String refundableDeposit;
    //总消耗金额
    private String totalConsume;

    public String getCallCarDeposit() {
        return callCarDeposit;
    }

    public void setCallCarDeposit(String callCarDeposit) {
        this.callCarDeposit = callCarDeposit;
    }

    public String getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(String totalConsume) {
        this.totalConsume = totalConsume;
    }

    public String getRefundableDeposit() {
        return refundableDeposit;
    }

    public void setRefundableDeposit(String refundableDeposit) {
        this.refundableDeposit = refundableDeposit;
    }
}
