package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 电话类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CallType {
    /**
     * 普通拨打
     */
    String NORMAL_CALL = "普通拨打";
    /**
     * 网络电话
     */
    String NET_CALL = "网络电话";
    /**
     * 400转接
     */
    String CALL_400 = "400转接";
    /**
     * 隐号转接
     */
    String IP_CALL = "隐号转接";
}
