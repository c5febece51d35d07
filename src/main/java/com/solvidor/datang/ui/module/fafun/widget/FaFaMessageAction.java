package com.solvidor.datang.ui.module.fafun.widget;

/**
 * Describe：方方 IM 消息发送广播 Action
 */
public class FaFaMessageAction {

    /**
     * IM 基本信息
     */
    public static final String MESSAGE_FAFA_ACTION_BASE = "com.solvidor.datang.fafaim_base";
    /**
     * IM 搜索楼盘
     */
    public static final String MESSAGE_FAFA_ACTION_SEARCH_BUILDING = "com.solvidor.datang.fafaim_search_building";
    /**
     * IM 房源
     */
    public static final String MESSAGE_FAFA_ACTION_HOUSE = "com.solvidor.datang.fafaim_house";

    /**
     * IM 站点
     */
    public static final String MESSAGE_FAFA_ACTION_WEBSITE = "com.solvidor.datang.fafaim_site";

    /**
     * IM 登录
     */
    public static final String MESSAGE_FAFA_ACTION_LOGIN = "com.solvidor.datang.fafaim_login";

    /**
     * IM 发布
     */
    public static final String MESSAGE_FAFA_ACTION_RELEASE = "com.solvidor.datang.fafaim_release";

    /**
     * 账号检测
     */
    public static final String MESSAGE_FAFA_ACC_CHECK = "com.solvidor.datang.acc_check";

    /**
     * IM参数
     */
    public static final String PARAM_FAFA_DATA = "param_fafa_data";
}
