/*
 * House levels COMMON, COMMEND, PASSWORD and FOCUS, as the integers 1 to 4.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseLevelType {

    int COMMON = 1;
    int COMMEND = 2;
    int PASSWORD = 3;
    int FOCUS = 4;
}
