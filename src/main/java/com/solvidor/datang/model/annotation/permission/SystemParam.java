/*
 * Gathers the keys of company system parameters as string constants on an annotation type. With
 * SOURCE retention the compiler discards the annotation, so the type serves only as a namespace
 * for the constants, which are implicitly public, static and final. Each value repeats its
 * constant's name. Because they are compile-time constants they are inlined into calling classes,
 * so a changed value takes effect only after those classes are recompiled.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 系统参数的key，除了CORE_INFO_TYPE是公司表的coreInfoType字段，其他都是公司参数
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SystemParam {

    /**
     * 分享给帆帆的开关
     */
    String SHARE_HOUSE_HAOFANG = "SHARE_HOUSE_HAOFANG";
    /**
     * 房源分享查看范围  0:全员;1:组内;2:部门内
     */
    String SHARE_HOUSE_RANGE = "SHARE_HOUSE_RANGE";
    /**
     * 【客源分享查看范围】0: 不限制;1: 分段
     */
    String SHARE_CUST_RANGE = "SHARE_CUST_RANGE";
    /**
     * 【公盘房源查看范围】0: 不限制;1: 分段
     */
    String PUBLIC_HOUSE_RANGE = "PUBLIC_HOUSE_RANGE";
    /**
     * 【公盘客源查看范围】0: 不限制;1: 分段
     */
    String PUBLIC_CUST_RANGE = "PUBLIC_CUST_RANGE";
    /**
     * 【组内房源量查看范围】0: 可查看;1: 不可查看
     */
    String LOOK_HOUSE_RANGE = "LOOK_HOUSE_RANGE";
    /**
     * 【组内客源量查看范围】0: 可查看;1: 不可查看
     */
    String LOOK_CUST_RANGE = "LOOK_CUST_RANGE";
    /**
     * 【帆币查看范围】0: 全员;1: 小组;2: 部门
     */
    String FAFA_VEIW_RANGE = "FAFA_VEIW_RANGE";
    /**
     * 【能否查看非核心普通客源】0:普通和核心都不能查看; 1:核心可以查看, 普通不可以; 2:普通和核心都可以查看
     */
    String CAN_LOOK_NORMALFUNCUST = "CAN_LOOK_NORMALFUNCUST";

    /**
     * 出售类房源转单
     *
     * 没值是全选 1:【出售类】待租房源；2:【出售类】无效房源；3:已下架房源；4:【出售类】签约房源；5:【出售类】成交房源；6:【出售类】已租房源;7:【出售类】可出售房源；8:【出售类】公司房源；9:【出售类】案场房源
     */
    String SHOW_TRANSFER_SALE = "SHOW_TRANSFER_SALE";
    /**
     * 出租类房源转单
     *
     * 没值是全选 1:【出租类】已租房源；2:【出租类】已租客源; 3:【出租类】无效房源；4:【出租类】签约房源；5:【出租类】成交房源；6:
     * 【出租类】心寻房源；7:【出租类】可出租房源；8:【出租类】公司房源；9:【出租类】案场房源
     */
    String SHOW_TRANSFER_RENT = "SHOW_TRANSFER_RENT";
    /**
     * 出售类客源转单
     *
     * 没值是全选 1:【出售类】可售房源；2:【出售类】已售房源
     */
    String SHOW_TRANSFER_BUY = "SHOW_TRANSFER_BUY";
    /**
     * 出租类客源转单
     *
     * 没值是全选 1:【出租类】心寻房源；： 2:【出租类】已租房源
     */
    String SHOW_TRANSFER_LEASE = "SHOW_TRANSFER_LEASE";
    /**
     * 系统运营模式
     * 1：直营；
     * 2：加盟
     */
    String SYSTEM_RUN_MODEL = "SYSTEM_RUN_MODEL";
    /**
     * 公司管理模式
     * 1:代理;
     * 0:直营
     */
    String COMP_MANAGEMENT_MODEL = "COMP_MANAGEMENT_MODEL";
    /**
     * 是否开启城市协作
     * 1: 开启;
     * 0:关闭
     */
    String ALLOW_CITY_COOPERATE = "ALLOW_CITY_COOPERATE";
    /**
     * 推荐给好友的URL
     */
    String RECOMMEND_FRIEND_URL = "RECOMMEND_FRIEND_URL";
    /**
     * 理光相机的购买连接
     */
    String RICOH_CAMERA_PURCHASE_LINK = "RICOH_CAMERA_PURCHASE_LINK";
    /**
     * 只能录入楼盘字典中录入的房间
     */
    String ONLY_INPUT_LOCK_BUILD_ROOM = "ONLY_INPUT_LOCK_BUILD_ROOM";

    /**
     * 客源是否开显示电话，实名开关
     */
    String SHOW_PHONE_AUTH = "SHOW_PHONE_AUTH";

    /**
     * 是否显示房号
     */
    String IS_SHOW_HOUSE_NUM = "IS_SHOW_HOUSE_NUM";

    /**
     * No value codes are listed for this key, so the literal string is the whole contract and must
     * match the stored parameter name exactly, case included.
     */
    String LIGHT_REAL_HOUSE = "LIGHT_REAL_HOUSE";

    /**
     * This key shares the LIGHT_REAL_HOUSE prefix but is a distinct string, and nothing in code
     * links the two keys.
     */
    String LIGHT_REAL_HOUSE_DAY = "LIGHT_REAL_HOUSE_DAY";

    /**
     * Like every key here, its value equals its identifier, so searching for the literal also
     * finds any place that hard-codes it instead of using the constant.
     */
    String ALLOW_QUERY_ROOF = "ALLOW_QUERY_ROOF";

    /**
     * 核心圈类型
     * 2、商圈；
     * 3、片区
     */
    String CORE_INFO_TYPE = "CORE_INFO_TYPE";
    /**
     * 房源溢出限制
     * <p>
     * 0 不限制
     * 1 限制
     */
    String HOUSEROOF_LIMIT = "HOUSEROOF_LIMIT";


    /**
     * No value codes are stated for this key, so check how the parameter is read before relying on
     * any format for its value.
     */
    String SALE_COIN_PRICE = "SALE_COIN_PRICE";

    String UNION_VIEW_COIN = "UNION_VIEW_COIN";

    String OPEN_TRUEHOUSE_MONEY = "OPEN_TRUEHOUSE_MONEY";
    /**
     * 海报推广分享免费使用模版数量
     */
    String POSTER_SHARE_TEMPLATE_COIN = "POSTER_SHARE_TEMPLATE_COIN";

    /**
     * 分享赠送帆币
     * 1：1次
     * 2：1天
     * 3：取消此活动
     */
    String SHARE_GIFT_COIN = "SHARE_GIFT_COIN";


    /**
     * 分享赠送帆币的配置天的值
     */
    String SHARE_GIFT_COIN_DAY = "SHARE_GIFT_COIN_DAY";

    /**
     * 上下拉正负佣金比例规则设置
     */
    String PROFIT_PERCENT_RULE = "PROFIT_PERCENT_RULE";

    /**
     * 使用建筑控件
     */
    String IS_USE_BUILDCTRL = "IS_USE_BUILDCTRL";

    /**
     * This type holds only the name string and puts no limit on the values stored under the key.
     */
    String HAS_XIXUN_PURCHASE_PLAN = "HAS_XIXUN_PURCHASE_PLAN";

    String ONLINE_COLLECT_BUSINESS_REPORT = "ONLINE_COLLECT_BUSINESS_REPORT";

    /**
     * 看房失效拦截
     */
    String IKNOWN_LIMIT_REAL = "IKNOWN_LIMIT_REAL";

    /**
     * The spelling CONTROLL is part of the key string itself, and changing it changes which
     * parameter the key names.
     */
    String IS_REG_SECTION_CONTROLL = "IS_REG_SECTION_CONTROLL";
    /**
     * 是否开启隐号
     */
    String IS_OPEN_HIDEPHONE = "IS_OPEN_HIDEPHONE";

    /**
     * This key is separate from IS_OPEN_HIDEPHONE above, and the two names differ only by SELF_
     * and one underscore, which makes them easy to swap by mistake.
     */
    String IS_OPEN_HIDE_SELF_PHONE = "IS_OPEN_HIDE_SELF_PHONE";

    /**
     * 是否开启推广返现（区域维度）
     */
    String PROMOTE_CASHBACK_STATE="PROMOTE_CASHBACK_STATE";

    /**
     * 是否开启推广返现（公司维度）
     */
    String PROMOTE_CASHBACK_COMPANY_STATE="PROMOTE_CASHBACK_COMPANY_STATE";
    /**
     * 工薪管理链接
     */
    String SALARY_MANAGE_URL = "SALARY_MANAGE_URL";

    /**
     * 薪酬列表链接
     */
    String SALARY_URL = "SALARY_URL";
    /**
     * IM是否需要开启通知
     */
    String APPIM_NEED_OPEN_NOTIFICATION = "APPIM_NEED_OPEN_NOTIFICATION";
    /**
     * 是否开启邀约一键校验访客
     */
    String INVITE_AUDIT_FLAG = "INVITE_AUDIT_FLAG";

    /**
     * Unlike the switch-style keys documented above, nothing here says whether this key holds a
     * flag or a code.
     */
    String CUSTOMIZED_TYPE = "CUSTOMIZED_TYPE";

    /**
     * This is the last key in the set, and a key added below it should keep the pattern every
     * constant here follows: a value equal to its name.
     */
    String OPEN_ACCOUNT_GUIDE_PAGE = "OPEN_ACCOUNT_GUIDE_PAGE";
}
