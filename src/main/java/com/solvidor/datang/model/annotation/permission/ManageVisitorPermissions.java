package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 预约看房管理权限param代号
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ManageVisitorPermissions {
	/** 公司 预约看房管理 */
	String MANAGE_COMP_VISITOR = "MANAGE_COMP_VISITOR";
	//区域
	String MANAGE_AREA_VISITOR = "MANAGE_AREA_VISITOR";
	//登记组
	String MANAGE_REG_VISITOR = "MANAGE_REG_VISITOR";
	//门店
	String MANAGE_DEPT_VISITOR = "MANAGE_DEPT_VISITOR";
	//团队
	String MANAGE_GROUP_VISITOR = "MANAGE_GROUP_VISITOR";

}
