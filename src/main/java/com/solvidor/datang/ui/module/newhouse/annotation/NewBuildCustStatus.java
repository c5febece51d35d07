/*
 * Holds the integer status codes for a new-build customer as constants on an annotation. Negative
 * codes mark cancelled or expired states, 0 marks an invalid customer, and 1 to 8 mark the stages
 * from reporting through to payback.
 */
package com.solvidor.datang.ui.module.newhouse.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation itself never reaches the compiled classes; only its
 * constant values do, inlined wherever they are used.
 */
@Retention(value=RetentionPolicy.SOURCE)
public @interface NewBuildCustStatus {
    /**
     * 取消认购
     */
    int CANCLE_SURE_BUY = -1;
    /**
     * 过期带看
     */
    int TAKE_LOOK_OUTDATE = -3;
    /**
     * 过期报备
     */
    int REPORT_PREPARED_OUT_DATE = -2;

    /**
     * 无效客户
     */
    int FAILED_CUST = 0;
    /**
     * 已报备
     */
    int REPORT_PREPARED = 1;
    /**
     * 已经确认客户
     */
    int CHECK = 2;

    /**
     * 带看
     */
    int TAKE_LOOK = 3;
    /**
     * 认购
     */
    int SURE_BUY = 4;
    /**
     * 签约
     */
    int SIGN = 5;
    /**
     * 成交奖励
     */
    int DEAL_COMMISSION = 6;
    /**
     * 回款
     */
    int BACK_COMMISSION = 7;
    /**
     * 待报备
     */
    int WAIT_TO_REPORT = 8;

}
