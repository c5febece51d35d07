package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 合作类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CooperationType {
    /**
     * 需要发送恒房动
     */
    int NEED_SEND_HFD = 0;
    /**
     * 已发送恒房动
     */
    int HAS_SEND_HFD = 1;
    /**
     * 需要弹窗提醒
     */
    int NEED_TIPS = 2;
}
