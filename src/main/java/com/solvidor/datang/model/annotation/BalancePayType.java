package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 余额支付类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BalancePayType {
    /**
     * 普通
     */
    int COMMON = 0;
    /**
     * 委托
     */
    int ENTRUST = 1;
    /**
     * 真房源
     */
    int TRUE_HOUSE = 2;
    /**
     * 开通plus
     */
    int OPENPLUS = 3;


}
