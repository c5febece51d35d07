package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class DicDefinitionModel implements Serializable {
    private int cityId;
    @PrimaryKey
    private int dicId;
    private String dicType;
    private int seqNo;
    private String dicValue;
    private String dicValue1;
    private String dicValue2;
    private String dicEnMsg;
    private String dicCnMsg;
    private String dicCnMsg2;
    private String updateTime;
    private String isDel;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDicCnMsg() {
        return dicCnMsg;
    }

    public void setDicCnMsg(String dicCnMsg) {
        this.dicCnMsg = dicCnMsg;
    }

    public String getDicCnMsg2() {
        return dicCnMsg2;
    }

    public void setDicCnMsg2(String dicCnMsg2) {
        this.dicCnMsg2 = dicCnMsg2;
    }

    public String getDicEnMsg() {
        return dicEnMsg;
    }

    public void setDicEnMsg(String dicEnMsg) {
        this.dicEnMsg = dicEnMsg;
    }

    public int getDicId() {
        return dicId;
    }

    public void setDicId(int dicId) {
        this.dicId = dicId;
    }

    public String getDicType() {
        return dicType;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getDicValue1() {
        return dicValue1;
    }

    public void setDicValue1(String dicValue1) {
        this.dicValue1 = dicValue1;
    }

    public String getDicValue2() {
        return dicValue2;
    }

    public void setDicValue2(String dicValue2) {
        this.dicValue2 = dicValue2;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
