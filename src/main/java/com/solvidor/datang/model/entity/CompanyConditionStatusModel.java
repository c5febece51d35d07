/*
 * Holds a message text and a completion flag that is kept as a raw string.
 */
package com.solvidor.datang.model.entity;

public class CompanyConditionStatusModel {

    private String msgInfo;
    private String overflag;

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    /**
     * Only the exact string "1" yields true; null, "0" or " 1" all yield false.
     */
    public boolean isOverflag() {
        return "1".equals(overflag);
    }

    public void setOverflag(String overflag) {
        this.overflag = overflag;
    }
}
