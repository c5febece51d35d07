/*
 * Access outcomes for core house info: 0 means no permission, 1 means pass, and 2 means a reason
 * is needed.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseCoreInfoAccess {
    int NO_PERMISSION = 0;
    int PASS = 1;
    int NEED_REASON = 2;
}
