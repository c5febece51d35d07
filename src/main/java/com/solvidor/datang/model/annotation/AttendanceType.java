/*
 * Holds attendance type codes "1" to "4" as strings, so callers compare them as text rather than
 * as numbers.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 考勤类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface AttendanceType{

    String ATTENDANCE_TYPE_ERP = "1";
    String ATTENDANCE_TYPE_STATISTICS = "2";
    String ATTENDANCE_TYPE_CLOCK_IN = "3";
    String ATTENDANCE_TYPE_CLOCK_OUT = "4";
}
