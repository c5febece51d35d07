/*
 * Permission param codes for house listings, grouped as view, edit and data-exchange sets with one
 * entry per level. The view constants carry a _LIST_INFO suffix in their values that their names
 * omit, so the constant name is not the key string.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房源相关权限param代号
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HousePermissions {

	/**公司房源查看列表*/
	String VIEW_COMP_HOUSE = "VIEW_COMP_HOUSE_LIST_INFO";
	/**区域房源查看列表*/
	String VIEW_AREA_HOUSE = "VIEW_AREA_HOUSE_LIST_INFO";
	/**登记房源查看列表*/
	String VIEW_REG_HOUSE = "VIEW_REG_HOUSE_LIST_INFO";
	/**门店房源查看列表*/
	String VIEW_DEPT_HOUSE = "VIEW_DEPT_HOUSE_LIST_INFO";
	/**团队房源查看列表*/
	String VIEW_GROUP_HOUSE = "VIEW_GROUP_HOUSE_LIST_INFO";

	/**公司房源编辑*/
	String EDIT_COMP_HOUSE = "EDIT_COMP_HOUSE";
	/**区域房源编辑*/
	String EDIT_AREA_HOUSE = "EDIT_AREA_HOUSE";
	/**登记房源编辑*/
	String EDIT_REG_HOUSE = "EDIT_REG_HOUSE";
	/**门店房源编辑*/
	String EDIT_DEPT_HOUSE = "EDIT_DEPT_HOUSE";
	/**团队房源编辑*/
	String EDIT_GROUP_HOUSE = "EDIT_GROUP_HOUSE";

	/**公司房源搬家*/
	String COMP_HOUSE_DATA_EXCHANGE = "COMP_HOUSE_DATA_EXCHANGE";
	/**区域房源搬家*/
	String AREA_HOUSE_DATA_EXCHANGE = "AREA_HOUSE_DATA_EXCHANGE";
	/**登记房源搬家*/
	String REG_HOUSE_DATA_EXCHANGE = "REG_HOUSE_DATA_EXCHANGE";
	/**门店房源搬家*/
	String DEPT_HOUSE_DATA_EXCHANGE = "DEPT_HOUSE_DATA_EXCHANGE";
	/**团队房源搬家*/
	String GROUP_HOUSE_DATA_EXCHANGE = "GROUP_HOUSE_DATA_EXCHANGE";

	/**查看房源核销数据*/
	String VIEW_WRITEOFF_DATA = "VIEW_WRITEOFF_DATA";

	/**
	 * Stands outside the level pattern: a single key with no level variants, and its value matches
	 * its name exactly.
	 */
	String HOUSE_VOIP_SHOW_PHONE="HOUSE_VOIP_SHOW_PHONE";
}
