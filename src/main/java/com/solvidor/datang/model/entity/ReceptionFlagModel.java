/*
 * Holds one reception flag as a String, so checks must compare text such as "1", not ints; it is
 * null until set.
 */
package com.solvidor.datang.model.entity;

public class ReceptionFlagModel {

    /**
     * receptionFlag : 1
     */

    private String receptionFlag;
    //是否是接待人状态 0：不是 1：是  2：录音异常

    public String getReceptionFlag() {
        return receptionFlag;
    }

    public void setReceptionFlag(String receptionFlag) {
        this.receptionFlag = receptionFlag;
    }
}
