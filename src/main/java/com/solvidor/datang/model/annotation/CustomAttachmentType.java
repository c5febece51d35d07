package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 自定义消息类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CustomAttachmentType {
    /**
     * 方方-扫一抵万
     */
    int SnapChat = 2;
    /**
     * 消息提醒
     */
    int TIPS = 13;
    /**
     *楼盘
     */
    int BUILD = 10;
    /**
     * 客户
     */
    int CUST = 7;
    /**
     * html页面
     */
    int HTML = 8;

    /**
     * 优惠提示
     */
    int TIPS_DISCOUNT = 22222;
    /**
     * 空类型的
     */
    int EMPTY_TIPS = 17;
    /**
     * 系统消息
     */
    int NOTIFACTION = 1;
    /**
     *微店
     */
    int WEIDIAN = 63;
    /**
     *推荐房源
     */
    int HOUSE_1 = 3;
    /**
     * 推荐客户
     */
    int HOUSE_2 = 4;
    /**
     * 求租房源
     */
    int HOUSE_3 = 5;
    /**
     * 求租房源
     */
    int HOUSE_4 = 11;
    /**
     * 实名
     */
    int REAL_NAME = 6;
    /**
     * 求购房源
     */
    int CUSTOMER = 18;
    /**
     * 行间动态
     */
    int LIVETIP = 19;
    /**
     * 房源/客户
     */
    int YOUYOU = 16;
    /**
     * 委托房源
     */
    int ENTRUST = 14;
    /**
     * 委托房源
     */
    int ENTRUST_HOUSE = 15;
    /**
     * 系统提示
     */
    int SYSTEM_TIPS = 20;

    /**
     * 房源足迹
     */
    int LIVENORMAL = 22;

    /**
     * 积分抽奖
     */
    int LUCKY_MONEY = 24;

    /**
     * 积分抽奖提示
     */
    int LUCKY_MONEY_TIPS = 25;

    /**
     * 交易助手
     */
    int SELLER_HELPER = 26;

    /**
     * 幸运儿信息
     */
    int LUCKY_ONE = 27;

    //积分抽奖提示
    int SYS_LUCKY_ONE = 28;

    //系统推送的一元抢购
    int SYS_UNARY_SNATCH = 29;

    /**
     * Codes are not kept in numeric order and none repeat. Search the whole list for the value
     * before adding one.
     */
    int SystemHousePopularize = 30;
    int SystemHouseType =31;

    //系统返佣提醒
    int SYSTEM_WITHDRAW_SUCCESS=32;

    //带看确认
    int ACTIVITY_HTML=33;

    /**
     * 34 lies between ACTIVITY_HTML 33 and ZALENT_SHARE 35.
     */
    int INSTALMENT = 34;

    //分销房源/客户
    int ZALENT_SHARE = 35;
    //系统提醒 (速密提醒)
    int EXAMINE_TASK = 36;
    //流量考勤
    int ATTENDANCE = 37;
    //AI客服
    int AI_CUSTOMER_QUESTION = 38;
    //AI后续去留
    int AI_TO_CUSTOMER = 39;
    //  积分商城
    int INTEGRAL_STORE = 23;
    //礼物
    int GIFT = 21;
    //客户折扣
    int CUSTOMER_DISCOUNT = 250;

    //IM快捷语句
    int IMOrderType = 56;
    //置业顾问上下班公告栏
    int ANNOUNCEMENT = 58;
    //登录审核信息
    int LOGINAUDIT = 59;
    //房源 客户 审核通知
    int REMINDTASKTYPE = 60;
    //系统消息
    int SYSNOTIFICATION = 61;
    //房源投诉
    int REALHOUSECOMPLAINT = 62;
    //系统消息语音
    int NOTIFACTION_VOICE = 120;
    //微店签到
    int SIGNIN = 64;
    // 回访签到
    int ReBackTips = 96;
    //法法码
    int Mobile_FAFA = 100;

    //考勤分享
    int ATTENDANCE_SHARE = 101 ;

    //知到分享
    int ZHIDAO_SHARE = 102 ;

    //交易数据
    int STEP_NUMBER = 103;
    /**
     * 104 belongs to the run from 101 to 108 declared around it.
     */
    int TRAINDISCOUNT=104;
    /**
     * 定位分享消息类型
     */
    int msgLocation = 105;
    /**
     * 合作详情
     */
    int COOPERATION_DETAIL = 106;
    /**
     * 房源合作
     */
    int HOUSE_COOPERATION = 107;
    /**
     * 系统通用信息(WEB)
     */
    int COMMON_SYSTEM_NOTIFICATION = 108;

    /**
     * 系统通用信息(WEB)
     */
    int COMMON_SYSTEM_NOTIFICATION_141 = 141;
    /**
     * 111 and 112 follow HOUSE_MATCH 110, which is declared just below them.
     */
    int HOUSE_COOPERATION_IM = 111;
    int COOPERATION_HOUSE_P2P = 112;
    /**房源匹配给的开锁*/
    int HOUSE_MATCH = 110;
    /**房源匹配置业的*/
    int HOUSE_MATCH2 = 122;
    /**
     *收藏房源给客户
     */
    int FOCUS_HOUSE = 131;
    /**
     * 1001 is next to LOCAL_NOTIFICATION_TIPS 1000. Only 22222 and 33333 are higher.
     */
    int CUSTOMER_CALL=1001;
    /**
     * APP本地通知消息
     */
    int LOCAL_NOTIFICATION_TIPS = 1000;
    //来电提醒
    int LOCATION_PHONE_COMING = 33333;
    //拨打电话
    int CALL_PHONE = 133;

    //系统智能推送
    int SMART_PUSH_ONE_TO_MORE = 121;

    // 智能提醒
    int AUTO_GREET = 123;

    // 房源待确认客户
    int LIAO_GUEST_HOUSE = 130;

    //房源投诉处理
    int UNITED_HOUSE_COMPLAINT = 126;
    //发送名片
    int UNITED_HOUSE_SHARE = 127;

    // 工作日程
    int WORK_SHEDULE_TYPE = 128;

    /**
     * 132 falls between FOCUS_HOUSE 131 and CALL_PHONE 133, both declared elsewhere in this list.
     */
    int SERVICE_EVALTE = 132;
    //我的客户  改变经纪人
    int PROPERTY_SHIFT_CUSTOMER = 125;
    //房源 改变 经纪人
    int PROPERTY_SHIFT_HOUSE = 124;
    //880-评价C端通知类型
    int EVALUATE_C_TO_B = 140;

    //聊天室用户加入
    int CHAT_ROOM_USER_JOIN = 201;
    //聊天室用户离开
    int CHAT_ROOM_USER_LEAVE = 202;
    //聊天室礼物
    int CHAT_ROOM_GIF = 203;
    //聊天室点赞
    int CHAT_ROOM_LIKE = 204;
    //聊天室优惠券
    int CHAT_ROOM_DISCOUNT_COUPON = 205;
    //聊天室直播结束
    int CHAT_ROOM_LIVE_FINISH = 206;
}
