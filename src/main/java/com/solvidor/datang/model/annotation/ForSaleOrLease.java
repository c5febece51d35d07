/*
 * Marker retained at runtime on fields and methods, so reflection can read it.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * desc：用于字段解析
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ForSaleOrLease {
    // This element has no default, so each use must supply one or more strings.
    String[] value();
}
