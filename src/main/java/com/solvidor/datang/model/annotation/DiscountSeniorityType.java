/*
 * Discount qualification scope: 0 covers all, 1 covers sale only and 2 covers rent only.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DiscountSeniorityType {
    int ALL = 0;
    int SALE = 1;
    int RENT = 2;
}
