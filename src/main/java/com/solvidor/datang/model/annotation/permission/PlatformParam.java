/*
 * String keys for platform-level configuration and permission params, each value spelled the same
 * as its constant name. Several comments record what a key's value means, and the encodings
 * differ: some use 0 to enable and 1 to disable, some use 0 to hide and 1 to show, and
 * PLATFORM_HOUSE_LIST_NUM treats 0, empty and positive numbers as separate cases. Check the
 * comment on each key rather than assume one convention. SOURCE retention discards the annotation
 * type after compiling, so only the inlined strings remain in callers.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 平台相关权限param代号
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PlatformParam {
	/**启用平台积分制*/
	String ENABLE_PLATFORM_INTEGRAL_SYSTEM = "ENABLE_PLATFORM_INTEGRAL_SYSTEM";
	/**启用平台真房源*/
	String ENABLE_PLATFORM_TRUE_HOUSE = "ENABLE_PLATFORM_TRUE_HOUSE";
	/**我的房源/我的客源可以查看房源列表单元费用（客户联系人信息）内容*/
	String PLATFORM_HOUSE_CONTACT_INFO = "PLATFORM_HOUSE_CONTACT_INFO";
	/**我的房源允许查看的最大的每页数量
	*0表示不允许；
	 * 空或null表示不限制；
	 * 大于0表示允许查看列表列表；*/
	String PLATFORM_HOUSE_LIST_NUM = "PLATFORM_HOUSE_LIST_NUM";
	/**
	 * These share the PLATFORM_HOUSE_LIST prefix with the key above, but no value rule is stated
	 * for them here.
	 */
	String PLATFORM_HOUSE_LIST_ROOF = "PLATFORM_HOUSE_LIST_ROOF";
	String PLATFORM_HOUSE_LIST_UNIT = "PLATFORM_HOUSE_LIST_UNIT";
	/**允许查看房源欠费*/
    String HOUSE_ARREARS_HONGTU ="HOUSE_ARREARS_HONGTU";
    /**
     * Two SHARE keys with no stated value rule; as compile-time constants, edits to their strings
     * reach callers only after those callers are recompiled.
     */
    String SHARE_MUST_TRUE_HOUSE = "SHARE_MUST_TRUE_HOUSE";
    String SHARE_HOUSE_HAS_EXPLRTH = "SHARE_HOUSE_HAS_EXPLRTH";

    /**授权证移交开启
     * 0 开启
     * 1 关闭
     * **/
    String PLATFORM_AUTHORITY_CARD_TRANSFER =  "PLATFORM_AUTHORITY_CARD_TRANSFER";
    /**集团设置费率*/
    String OPEN_HOUSE_CONSIGN_GENERAL = "OPEN_HOUSE_CONSIGN_GENERAL";
    /**关闭自建客源,0表示都不限制，1表示关闭自建公盘*/
	String HOUSE_SOURCE_CUSTOM = "HOUSE_SOURCE_CUSTOM";
	/**下属机构可以自动接收集团推送的房源，0启用，1不启用**/
	String PLATFORM_BRANCH_RECOMMEND_TO_PLATFORM = "PLATFORM_BRANCH_RECOMMEND_TO_PLATFORM";

	/***下属机构可以勾选集团的房佣比例* configvalue(0:不可勾选  1：可以勾选)**/
	String PLATFORM_UNIQUE_ENTRUST_COMMISSION_RATE = "PLATFORM_UNIQUE_ENTRUST_COMMISSION_RATE";

	/**下属机构可见合同及文件管理界面0：不可见；1：可见***/
	String PLATFORM_TRADE_CONTRACT = "PLATFORM_TRADE_CONTRACT";


	/**团队搬家时默认显示选中自己功能 0开启 1不开启**/
	String OPEN_ENTRUST_BOOK = "OPEN_ENTRUST_BOOK";
	//下属回填预约
	String PLATFORM_TARGET_ASSESSMENT_BY_PLATFORM = "PLATFORM_TARGET_ASSESSMENT_BY_PLATFORM";
	//下属填写绩效提成
	String PLATFORM_PERFORMANCE_FEE_BY_SELF = "PLATFORM_PERFORMANCE_FEE_BY_SELF";
	//下属填写其他绩效（工资/奖罚调整）
	String PLATFORM_PERFORMANCE_SALARY_BY_SELF = "PLATFORM_PERFORMANCE_SALARY_BY_SELF";

	/**增减无指标员工***/
	String SHOP_CREATE_TYPE = "SHOP_CREATE_TYPE";

	/**是否允许查询天台房源**/
	String PLATFORM_ALLOW_QUERY_ROOF = "PLATFORM_ALLOW_QUERY_ROOF";

	/**集团信息字段隐藏0隐藏，1放开**/
    String CORE_ADDR_INFO_FORBID_UPDATE = "CORE_ADDR_INFO_FORBID_UPDATE";

	/** 成交是否展示对接人电话号码 */
	String PLATFORM_DEAL_WILL_SHOW_PHONENUM = "PLATFORM_DEAL_WILL_SHOW_PHONENUM";

	/** 是否开启电话回拨APP云对讲  0店东云对讲 1APP云对讲*/
	String PRIVACY_PHONE_CALL_MODEL = "PRIVACY_PHONE_CALL_MODEL";

	/** 集团同步外网号码到下级 */
	String SYNC_FKINFO_TO_OTHER_BRANCHS = "SYNC_FKINFO_TO_OTHER_BRANCHS";

	/** 天猫集团经济人可新增淘宝编码权限*/
	String TAOBAO_ENTRUST_BOOK_LIMIT = "TAOBAO_ENTRUST_BOOK_LIMIT";
	/** 门店数限制（取第一条值：0配置不生效，N：等于配置为当前配置归属下的门店数量不能免费新增,但是可以付费增加）*/
	String VR_123_DEPTS_LIMIT  = "VR_123_DEPTS_LIMIT";

	/** 是否支持房源非法佣金警告以及处理*/
	String PLATFORM_KEY_COMMISSION_RATE = "PLATFORM_KEY_COMMISSION_RATE";

	/** 是否支持首页皮肤设置 1、关闭 0、开启*/
	String PLATFORM_SKIN_COLOR = "PLATFORM_SKIN_COLOR";

	/** 集团是否收费及触发操作，1免费 2收费 3付费后控制*/
	String PLATFORM_ONLINE_PAYMENT = "PLATFORM_ONLINE_PAYMENT";
	/** 集团指标共享 */
	String PLATFORM_SHARE_COMMISSION_RATE = "PLATFORM_SHARE_COMMISSION_RATE";

	/** 集团主公司非集团是否允许输入首员工的手机号码和调剂编号 */
	String MAIN_COMP_ACC_NO_LIMIT = "MAIN_COMP_ACC_NO_LIMIT";
    /** 新增员工是否仅总经理可操作权限 */
    String PLATFORM_ADD_EMPLOYEES_BY_SELF = "PLATFORM_ADD_EMPLOYEES_BY_SELF";

    /** 集团系统运行模型 */
    String PLATFORM_SYSTEM_RUN_MODEL = "PLATFORM_SYSTEM_RUN_MODEL";
}
