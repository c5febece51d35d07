package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc: 审批类型
 * 跟进审批、请假审批、外出审批、调盘审批
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AuditSourceType {
    /**
     * 跟进审批
     */
    int FOLLOW_UP = 1;
    /**
     * 请假审批
     */
    int LEAVE_ASK = 2;
    /**
     * 外出审批
     */
    int OUT_GO = 3;
    /**
     * 调盘审批
     */
    int COMPAT = 4;
    /**
     * 投诉审批
     */
    int COMPLAINT = 5;

    /**
     * 常规审批
     */
    int COMMON = 6;

    /**
     * 钥匙
     */
    int KEY = 7;

    //申请下房
    int APPLY_DOWN_HOUSE = 8;
}
