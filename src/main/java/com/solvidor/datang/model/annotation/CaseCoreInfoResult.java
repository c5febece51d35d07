package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 贷前准入审核结果参数
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CaseCoreInfoResult {
    /**
     * 限制交易
     */
    String LIMIT = "limit";
    /**
     * 审核通过
     */
    String PASS = "pass";
}
