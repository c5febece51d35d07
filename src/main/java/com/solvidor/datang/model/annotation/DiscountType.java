/*
 * Discount usage states are stored as the strings "1" to "3", so values that arrive from elsewhere
 * must be compared with equals.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc：折扣
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DiscountType {

    String UNTAPPED = "1";//未使用

    String USEED = "2";//已使用

    String OVERDUE = "3";//已过期
}
