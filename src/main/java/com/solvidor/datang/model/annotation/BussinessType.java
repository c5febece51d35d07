package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 业务类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BussinessType {
    /**
     * 优惠券
     */
    String COUPON = "1";
}
