/*
 * Integer department states. The negative values mark cancelled, disabled and intention, zero
 * marks pause, and the positive values mark probation and official.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeptFlag {
    int DEPT_CANCELLED = -3;
    int DEPT_DISABLE = -2;
    int DEPT_INTENTION = -1;
    int DEPT_PAUSE = 0;
    int DEPT_PROBATION = 1;
    int DEPT_OFFICIAL = 2;
}
