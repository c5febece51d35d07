package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 审核状态
 */

@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatusBody {

    /**
     * 未审核
     */
    int TOAUDIT = 0;
    /**
     * 已审核
     */
    int AUDITED = 1;

}
