/*
 * Plain holder of two sequence numbers and one flag, with getters and setters. The sequence
 * numbers are boxed Integers that read null until set, while generalFlag is a primitive that
 * defaults to 0.
 */
package com.solvidor.datang.model.entity;

public class UserSeqNoModel {
    private Integer aimSeqNo;
    private Integer selfSeqNo;
    private int generalFlag;

    public Integer getAimSeqNo() {
        return aimSeqNo;
    }

    public void setAimSeqNo(Integer aimSeqNo) {
        this.aimSeqNo = aimSeqNo;
    }

    public Integer getSelfSeqNo() {
        return selfSeqNo;
    }

    public void setSelfSeqNo(Integer selfSeqNo) {
        this.selfSeqNo = selfSeqNo;
    }

    public int getGeneralFlag() {
        return generalFlag;
    }

    public void setGeneralFlag(int generalFlag) {
        this.generalFlag = generalFlag;
    }
}
