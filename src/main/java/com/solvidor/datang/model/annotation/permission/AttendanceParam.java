/*
 * Permission param codes for attendance data, one per level, and each string value is spelled
 * exactly like its constant name.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 打卡相关权限param代号
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AttendanceParam {
	/**打卡数据查看*/
	String ATTENDANCE_COUNT_VIEW_COMP = "ATTENDANCE_COUNT_VIEW_COMP";
	/**
	 * Same key pattern as the COMP entry, with only the level segment changed.
	 */
	String ATTENDANCE_COUNT_VIEW_AREA = "ATTENDANCE_COUNT_VIEW_AREA";
	String ATTENDANCE_COUNT_VIEW_REG = "ATTENDANCE_COUNT_VIEW_REG";
	String ATTENDANCE_COUNT_VIEW_DEPT = "ATTENDANCE_COUNT_VIEW_DEPT";
	String ATTENDANCE_COUNT_VIEW_GROUP = "ATTENDANCE_COUNT_VIEW_GROUP";
}
