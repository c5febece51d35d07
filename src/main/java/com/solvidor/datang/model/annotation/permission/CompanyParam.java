package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 公司配置相关权限key配置
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CompanyParam {
	/**跟进方式*/
	String TRACK_FUN = "TRACK_FUN";
	/**共享客源保护天数*/
	String RESPITE_PROTECT_DAYS = "RESPITE_PROTECT_DAYS";
	/**重点客源保护天数*/
	String SPECIAL_PROTECT_DAYS = "SPECIAL_PROTECT_DAYS";
	/**预约带看保护天数*/
	String SCHEDULE_PROTECT_DAYS = "SCHEDULE_PROTECT_DAYS";
	/**智能报备长度检测*/
	String TRACKCONTENT_LENGTH = "TRACKCONTENT_LENGTH";
	/**离场图片上传**/
	String  UPLOAD_START_PHOTO = "UPLOAD_START_PHOTO";
	/**录入成交信息，合同编号是否检验是否被使用**/
	String ALLOW_UNUSE_DEALNO_ISBYHAND = "ALLOW_UNUSE_DEALNO_ISBYHAND";
	/**合作个人分佣比例**/
	String COOPERATION_COMMISSION_RATE = "COOPERATION_COMMISSION_RATE";

	/**拒绝合作时分佣***/
	String COOPERATION_COMMISSION_RATE_OPEN = "COOPERATION_COMMISSION_RATE_OPEN";


	/**钥匙押金配置**/
	String KEY_VOUCHER_REQUIRED = "KEY_VOUCHER_REQUIRED";

	/**预约摄影师提示**/
	String APPOINTMENT_CAMERAMAN = "APPOINTMENT_CAMERAMAN";

	/*隔离号通话回拨*/
	String AXB_CALL_BACK_OPEN = "AXB_CALL_BACK_OPEN";

	/**info权限控制*/
	String INFO_MAX_SECRECY = "INFO_MAX_SECRECY";

    /**钥匙借用押金配置**/
    String BORROW_KEY_PRICE = "BORROW_KEY_PRICE";
    /**合作列表是否可看到客户phone**/
    String SEND_WEBSITE = "SEND_WEBSITE";
	/**设置是否开启经纪人走动型录入房源功能**/
	String IS_STATUS_TRACK_BY_EDITAUDIT = "IS_STATUS_TRACK_BY_EDITAUDIT";

	/**添加录入成交信息，是否保存对接人信息**/
	String ENTRY_DEAL_INFO = "ENTRY_DEAL_INFO";

	/**设置电话录音上传存储节点port**/
	String RELEASE_PORT = "RELEASE_PORT";

	/**成交时，分佣比例上限**/
	String PROFIT_PERCENT_RULE = "PROFIT_PERCENT_RULE";

	/**店经理查看业绩是否显示组内数据**/
	String DEPT_EXP_FLAG = "DEPT_EXP_FLAG";

	/**信息隐藏为自有房屏蔽电话时，是否开启二次确认设置**/
	String IS_OPEN_HIDE_SELF_PHONE_HOUSE = "IS_OPEN_HIDE_SELF_PHONE_HOUSE";

	/**房源评分是否开启**/
	String SHOW_HOUSE_QUALITY_SCORE = "SHOW_HOUSE_QUALITY_SCORE";

	/**客户评分是否开启**/
	String SHOW_CUST_QUALITY_SCORE = "SHOW_CUST_QUALITY_SCORE";

}
