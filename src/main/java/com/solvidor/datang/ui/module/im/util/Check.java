/*
 * Marks fields that UpdateFlitter snapshots and compares, and runtime retention is what lets its
 * reflection detect the mark.
 */
package com.solvidor.datang.ui.module.im.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Check {
}
