package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 客源相关权限param代号
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustomerPermissions {

	/**公司客源查看列表*/
	String VIEW_COMP_CUST = "VIEW_COMP_CUST_LIST_INFO";
	/**区域客源查看列表*/
	String VIEW_AREA_CUST = "VIEW_AREA_CUST_LIST_INFO";
	/**登记客源查看列表*/
	String VIEW_REG_CUST = "VIEW_REG_CUST_LIST_INFO";
	/**门店客源查看列表*/
	String VIEW_DEPT_CUST = "VIEW_DEPT_CUST_LIST_INFO";
	/**团队客源查看列表*/
	String VIEW_GROUP_CUST = "VIEW_GROUP_CUST_LIST_INFO";

	/**公司客源编辑*/
	String EDIT_COMP_CUST = "EDIT_COMP_CUST";
	/**区域客源编辑*/
	String EDIT_AREA_CUST = "EDIT_AREA_CUST";
	/**登记客源编辑*/
	String EDIT_REG_CUST = "EDIT_REG_CUST";
	/**门店客源编辑*/
	String EDIT_DEPT_CUST = "EDIT_DEPT_CUST";
	/**团队客源编辑*/
	String EDIT_GROUP_CUST = "EDIT_GROUP_CUST";

	/**公司客源搬家*/
	String COMP_CUST_DATA_EXCHANGE = "COMP_CUST_DATA_EXCHANGE";
	/**区域客源搬家*/
	String AREA_CUST_DATA_EXCHANGE = "AREA_CUST_DATA_EXCHANGE";
	/**登记客源搬家*/
	String REG_CUST_DATA_EXCHANGE = "REG_CUST_DATA_EXCHANGE";
	/**门店客源搬家*/
	String DEPT_CUST_DATA_EXCHANGE = "DEPT_CUST_DATA_EXCHANGE";
	/**团队客源搬家*/
	String GROUP_CUST_DATA_EXCHANGE = "GROUP_CUST_DATA_EXCHANGE";
	/**人员调动*/
	String EMPLYEER_MANEUVER = "EMPLYEER_MANEUVER";
}
