/*
 * Lists seven contract setting items, each pairing a display label with a type number from 1 to 7.
 * getName returns that label, not the constant name from Enum.name().
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;

/**
 * 描述 合同设置项
 */
public enum  CompactSettingItemEnum implements Serializable{

    BROKERAGE ("收佣标准", 1),
    COMPACT_TYPE("合同类别", 2),
    FINANCE("财务配置", 3),
    ACHIEVEMENT("业绩类别", 4),
    PAY("付款方式", 5),
    BANK("贷款银行", 6),
    ONLI("合同签约方式", 7);
    private int type;
    private String name;

    CompactSettingItemEnum(String name,int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

}
