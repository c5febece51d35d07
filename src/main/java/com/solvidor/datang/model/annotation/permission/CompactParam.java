/*
 * String codes that name permission and configuration params for contract and deal handling, each
 * value spelled the same as its constant name. The interface holds nothing but these constants.
 * SOURCE retention means the annotation type leaves no trace at runtime, and only the strings
 * inlined into callers remain.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 合同管理相关权限param代号
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CompactParam {
	/**合同管理配置*/
	String PARA_MANAGE = "PARA_MANAGE";
	/**成交界面填写资金信息*/
	String EDIT_DEAL_FINANCE = "EDIT_DEAL_FINANCE";
	/**查看公司成交*/
	String VIEW_COMP_DEAL = "VIEW_COMP_DEAL";
	/**
	 * Level variants of VIEW_COMP_DEAL; here REG comes last, unlike the order used in the other
	 * files.
	 */
	String VIEW_AREA_DEAL = "VIEW_AREA_DEAL";
	String VIEW_DEPT_DEAL = "VIEW_DEPT_DEAL";
	String VIEW_GROUP_DEAL = "VIEW_GROUP_DEAL";
	String VIEW_REG_DEAL = "VIEW_REG_DEAL";
	/**查看所有节点折线图*/
	String VIEW_T_ALL_NODE_ZX_PROFIT = "VIEW_T_ALL_NODE_ZX_PROFIT";
	/**查看公司折线图*/
	String VIEW_T_ZX_PROFIT = "VIEW_T_ZX_PROFIT";

	/**
	 * Sits beside VIEW_T_ALL_NODE_ZX_PROFIT and VIEW_T_ZX_PROFIT, but its key has no T segment, so
	 * the three keys are distinct and must not be swapped.
	 */
	String VIEW_ALL_ZX_PROFIT = "VIEW_ALL_ZX_PROFIT";

	/**初阶审核*/
	String DEAL_INITIAL_REVIEW = "DEAL_INITIAL_REVIEW";
	/**实际审核*/
	String  DEAL_FINANC_REVIEW_ACTUAL = "DEAL_FINANC_REVIEW_ACTUAL";
	/**应收审核*/
	String  DEAL_FINANC_REVIEW_MUST = "DEAL_FINANC_REVIEW_MUST";
	/**复核*/
	String  DEAL_REPEAT_REVIEW = "DEAL_REPEAT_REVIEW";
	/**管理员配置*/
	String  DEAL_MANAGE_CONFIGURE = "DEAL_MANAGE_CONFIGURE";
	/**分配盈利*/
	String  DISTRIBUTE_PROFIT = "DISTRIBUTE_PROFIT";

	/**结算合同*/
	String  DEAL_SETTLEMENT_DEAL = "DEAL_SETTLEMENT_DEAL";

	/**清分合同*/
	String  DEAL_TAXATION_EXAMINE = "DEAL_TAXATION_EXAMINE";

	/**修改过户时间*/
	String  DEAL_UPDATE_TRANSFER_DATE = "DEAL_UPDATE_TRANSFER_DATE";

	/**保证金处理*/
	String  WARRANT_MANAGE = "WARRANT_MANAGE";

	/**结算合同界面填写资金信息*/
	String  EDIT_DEAL_WARRANTS_PROCESS = "EDIT_DEAL_WARRANTS_PROCESS";

	/**业绩状态流转*/
	String  PERFORMANCE_STATE = "PERFORMANCE_STATE";

	/**角色设置*/
	String  ROLE_CONFIGURE = "ROLE_CONFIGURE";

	/**业绩审核时调节*/
	String  EDIT_DEAL = "EDIT_DEAL";
	/**系统日志*/
	String  SYSTEM_LOGS = "SYSTEM_LOGS";


}
