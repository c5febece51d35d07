/*
 * String codes for cooperation-management permissions, one per level, each value equal to its
 * constant name.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 合作权限code
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CooperateManagePermissions {
	/**管理公司合作系列权限*/
	String MANAGE_COMP_CASE_COOPERATE = "MANAGE_COMP_CASE_COOPERATE";
	/**管理区域合作系列权限，地产0权限*/
	String MANAGE_AREA_CASE_COOPERATE = "MANAGE_AREA_CASE_COOPERATE";
	/**
	 * REG, DEPT and GROUP variants of the same key, differing only in the level segment.
	 */
	String MANAGE_REG_CASE_COOPERATE = "MANAGE_REG_CASE_COOPERATE";
	String MANAGE_DEPT_CASE_COOPERATE = "MANAGE_DEPT_CASE_COOPERATE";
	String MANAGE_GROUP_CASE_COOPERATE = "MANAGE_GROUP_CASE_COOPERATE";



}
