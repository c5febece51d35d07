package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 审核状态
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface AuditStatus {
    /**
     * 已禁用
     */
    String DISABLED = "-2";
    /**
     * 未发起
     */
    String INITIATE = "-1";
    /**
     * 未开始
     */
    String INCEPTION = "0";
    /**
     * 待我审批
     */
    String FOR_MY_APPROVAL = "1";
    /**
     * 审核通过
     */
    String CHECK_PASS = "2";
    /**
     * 或签已通过
     */
    String OR_SIGN = "3";
    /**
     * 已超时通过
     */
    String EXCEED_TIME = "4";
    /**
     * 审核不通过
     */
    String CHECK_NOT_PASS = "5";

    /**
     * 已撤销
     */
    String REOVKE = "6";

}
