/*
 * String codes for approval types; the values are not consecutive, so callers must match each
 * string exactly rather than rely on order.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 审批类型
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AuditType {
    /**
     * 钥匙
     */
    String KEY = "5";

    /**
     * 带看
     */
    String LOOK = "4";


    //预约带看 25
    String RESERVE = "25";

    //抽装 26
    String ROTARY_HEADER = "26";


    //延期    27
    String  POSTPONE = "27";

    //内成交   28
    String INSIDE_DEAL = "28";

    //外成交   29
    String OUTSIDE_DEAL = "29";

    /**
     * Codes 32 to 35 form the key group: submit, borrow, return and cancel.
     */
    String KEY_SUBMIT = "32";

    String KEY_BORROW = "33";

    String KEY_RETURN = "34";

    String KEY_CANCEL = "35";
}
