package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 好友客户分享来源类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CustomerShareType {
    /**
     * 经纪人
     */
    int broker = 0;
    /**
     * 工作圈
     */
    int workCircle = 1;
}
