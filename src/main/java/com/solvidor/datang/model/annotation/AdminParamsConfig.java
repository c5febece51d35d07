/*
 * Names, as string constants, the keys of the web-side configuration parameters. Each value
 * matches its constant's own name, with one exception: SHOW_STORE_INDEX_URL, whose value is
 * "DEPT_EXP_ROUTE_URL". Source retention drops the annotation after compilation. These are
 * compile-time constants that get inlined into callers, so changing a value requires recompiling
 * the code that uses it.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件描述：Web端配置参数
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdminParamsConfig {
    //经分
    String OPERATING_STATISTICS = "OPERATING_STATISTICS";

    /**
     * The key string is matched exactly, so its value must not change unless the configuration
     * side changes with it.
     */
    String CARD_PREVIEW_URL = "CARD_PREVIEW_URL";
    /**
     * 业务管理地址
     */
    String APP_BUSINESS_MANAGE_URL = "APP_BUSINESS_MANAGE_URL";
    /**
     * 经纪人是否需要人脸认证
     */
    String BROKER_NEED_FACEAUTH = "BROKER_NEED_FACEAUTH";
    // 广告关键字
    String AD_KEY_WORDS = "AD_KEY_WORDS";
    /**
     * RECOVER_VIDEO has no description, only its key string.
     */
    String RECOVER_VIDEO = "RECOVER_VIDEO";

    /**
     * The five C_END_ keys share one prefix and are listed together.
     */
    String C_END_USER = "C_END_USER";
    String C_END_ICON_SMALL = "C_END_ICON_SMALL";
    String C_END_ICON_BIG = "C_END_ICON_BIG";
    String C_END_ICON_FROM = "C_END_ICON_FROM";
    String C_END_NAME = "C_END_NAME";


    String UPLOAD_START_PHOTO = "UPLOAD_START_PHOTO";
    // VR视频
    String VR_VIDEO = "VR_VIDEO";
    String VR_TEACHING = "VR_TEACHING";
    String VR_DEMO = "VR_DEMO";
    String PANORAMA_DEMO = "PANORAMA_DEMO";

    // 开启百度轨迹
    String OPEN_BAIDU_TRACE = "OPEN_BAIDU_TRACE";

    /**
     * These three live-timing keys are separate from MAX_LIVE_TIME and MAX_NOT_LIVE_TIME below.
     * Each has its own distinct string.
     */
    String MAX_TIME_PLAN_TO_LIVE = "MAX_TIME_PLAN_TO_LIVE";
    String LEAVE_LIVE_TIME_TO_END = "LEAVE_LIVE_TIME_TO_END";
    String START_LIVE_BEFORE = "START_LIVE_BEFORE";
    // 隐私套餐
    String OPEN_PRIVACY_PACKAGE = "OPEN_PRIVACY_PACKAGE";
    /**
     * ALLOW_INPUT_PHONE sits under the privacy-package key but is its own key.
     */
    String ALLOW_INPUT_PHONE = "ALLOW_INPUT_PHONE";

    // VR套餐状态
    String XIXUN_VR_COMBO_STATE = "XIXUN_VR_COMBO_STATE";

    //是否匹配推送
    String IS_MATCHING_PUSH = "IS_MATCHING_PUSH";
    /**
     * COMP_ORG_URL is separate from COMP_FRAME_MANAGE_URL further down.
     */
    String COMP_ORG_URL = "COMP_ORG_URL";
    /**
     * 开启公司工作圈
     */
    String OPEN_COMP_WORK_CIRCLE = "OPEN_COMP_WORK_CIRCLE";

    // 组织架构配置
    String COMP_FRAME_MANAGE_URL = "COMP_FRAME_MANAGE_URL";
    /**
     * 最大直播时长
     */
    String MAX_LIVE_TIME = "MAX_LIVE_TIME";
    /**
     * 最大未开播时长
     */
    String MAX_NOT_LIVE_TIME = "MAX_NOT_LIVE_TIME";

    /**
     * 是否显示收益数据
     */
    String IS_SHOW_PROFIT_DATA = "IS_SHOW_PROFIT_DATA";

    /**
     * The three BULLET_ keys cover list, detail and publish addresses, each with its own string.
     */
    String BULLET_LIST_URL = "BULLET_LIST_URL";
    String BULLET_DETAIL_URL = "BULLET_DETAIL_URL";
    String BULLET_PUBLISH_URL = "BULLET_PUBLISH_URL";

    String ORGANIZATION_GROUP_MAP = "ORGANIZATION_GROUP_MAP";

    /**
     * INVITATION_REGISTRATION_URL is a different key from INVITATION_GIFT_URL further down.
     */
    String INVITATION_REGISTRATION_URL = "INVITATION_REGISTRATION_URL";
    /**
     * app logo地址
     */
    String APP_LOGO_URL = "APP_LOGO_URL";
    /**
     * 智业的域名路由
     */
    String ZHIYE_ANDROID_ROUTE_URL = "ZHIYE_ANDROID_ROUTE_URL";

    String APP_RUN_MODE_URL = "APP_RUN_MODE_URL";
    /**
     * 公司政策参数设置
     */
    String APP_POLICY_PARAMETERS_URL = "APP_POLICY_PARAMETERS_URL";

    /**
     * 提现
     */
    String APP_WITHDRAWALS_URL = "APP_WITHDRAWALS_URL";

    /**
     * The value must keep this exact spelling, because lookups compare the whole string.
     */
    String USER_TREAM_URL = "USER_TREAM_URL";


    /**
     * 合作方名称
     */
    String FDD_COOPERATION = "FDD_COOPERATION";

    /**
     * These five keys share the prefix of the partner-name key above.
     */
    String FDD_USER_ID = "FDD_USER_ID";
    String FDD_SYSTEM_TIME = "FDD_SYSTEM_TIME";
    String FDD_COMMON_OPEN_FLAG = "FDD_COMMON_OPEN_FLAG";
    String FDD_NEWHOUSE_OPEN_FLAG = "FDD_NEWHOUSE_OPEN_FLAG";
    String FDD_NEWHOUSE_BANNER_INFO = "FDD_NEWHOUSE_BANNER_INFO";

    /**
     * 分享房源主界面带的图片
     */
    String SHARE_TRUE_HOUSE_PHOTO = "SHARE_TRUE_HOUSE_PHOTO";

    /**
     * 分享房源主界面带的url
     */
    String SHARE_TRUE_HOUSE_URL_AND = "SHARE_TRUE_HOUSE_URL_AND";

    /**
     * 是否允许查看排行榜
     */
    String IS_CAN_LEADERBOARD = "IS_CAN_LEADERBOARD";

    /**
     * 是否开启考勤统计
     */
    String IS_CAN_ATTENDANCE_STATISTICS = "IS_CAN_ATTENDANCE_STATISTICS";
    /**
     * 用户排行榜
     */
    String USER_LEADERBOARD = "USER_LEADERBOARD";

    /**
     * 合作分成比例
     */
    String COOPERATE_PROPORTION = "COOPERATE_PROPORTION";
    /**
     * 抢房源金额只供参考
     */
    String APP_HOUSE_BID_DISCOUNT = "APP_HOUSE_BID_DISCOUNT";
    /**
     * 抢楼盘金额只供参考
     */
    String APP_BUILD_BID_DISCOUNT = "APP_BUILD_BID_DISCOUNT";
    /**
     * The two YOUYOU_GRAB_COIN_ keys form an original and discount pair, separate from the two
     * bid-discount keys above.
     */
    String YOUYOU_GRAB_COIN_ORIGINAL = "YOUYOU_GRAB_COIN_ORIGINAL";
    String YOUYOU_GRAB_COIN_DISCOUNT = "YOUYOU_GRAB_COIN_DISCOUNT";
    /**
     * 租赁分期提醒
     */
    String LEASE_INSTALLMENT_WARN_TIPS = "LEASE_INSTALLMENT_WARN_TIPS";

    String FK_HOUSE_PIC_CONFIG = "FK_HOUSE_PIC_CONFIG";
    /**
     * These three keys extend SHARE_TRUE_HOUSE_PHOTO and SHARE_TRUE_HOUSE_URL_AND above. All five
     * are distinct strings.
     */
    String APP_SHARE_TRUE_HOUSE_BONUS = "APP_SHARE_TRUE_HOUSE_BONUS";
    String APP_SHARE_TRUE_HOUSE_ACTIVITY = "APP_SHARE_TRUE_HOUSE_ACTIVITY";
    String APP_SHARE_TRUE_HOUSE_ACTIVITY_FOR_BEAN = "APP_SHARE_TRUE_HOUSE_ACTIVITY_FOR_BEAN";

    /**
     * 工作圈配置
     */
    String WORK_CRICLE_READ_INFO = "WORK_CRICLE_READ_INFO";
    /**
     * These keys use the same spelling as WORK_CRICLE_READ_INFO. Keeping one spelling keeps the
     * three searchable together.
     */
    String WORK_CRICLE_GIVE_UP_FLAG = "WORK_CRICLE_GIVE_UP_FLAG";
    String WORK_CRICLE_GIVE_UP_AMOUNT = "WORK_CRICLE_GIVE_UP_AMOUNT";
    /**
     * 提交钥匙是否需要凭证
     */
    String SUBMIT_KEY_NEED_EVIDENCE = "SUBMIT_KEY_NEED_EVIDENCE";
    /**
     * IM允许的关键词
     */
    String IM_KEY_WORDS_ALLOW = "IM_KEY_WORDS_ALLOW";
    /**
     * IM禁止的关键词
     */
    String IM_KEY_WORDS_PROHIBIT = "IM_KEY_WORDS_PROHIBIT";

    /**
     * AXB通话费用限制
     */
    String AXB_PHONE_COST_LIMIT = "AXB_PHONE_COST_LIMIT";
    /**
     * AXB扣费模式
     */
    String AXB_DEDUCTION_MODEL = "AXB_DEDUCTION_MODEL";

    /**
     * Sits with the two AXB_ keys above, and pairs by name with VOIP_PHONE_FIXED_MONEY at the end
     * of the list.
     */
    String VOIP_PHONE_COST_LIMIT ="VOIP_PHONE_COST_LIMIT";

    /**
     * Like every key here, its exact spelling is part of the match.
     */
    String SWITCH_TRAINING_VOCHCER = "SWITCH_TRAINING_VOCHCER";

    /**
     * 新房报备限制
     */
    String NEW_BUILD_REPORT_LIMIT = "NEW_BUILD_REPORT_LIMIT";
    /**
     * 新房报备验证方式
     */
    String NEW_BUILD_REPORT_VERTYPE = "NEW_BUILD_REPORT_VERTYPE";

    /**
     * 显示在线签约
     */
    String SHOW_ONLINE_SIGN = "SHOW_ONLINE_SIGN";

    /**
     * 分享海报地址
     */
    String SHARE_POSTER_URL = "SHARE_POSTER_URL";

    /**
     * 推手返现状态
     */
    String TUISHOU_CASHBACK_STATE = "TUISHOU_CASHBACK_STATE";
    /**
     * 分期跳转url
     */
    String RENTSTAGE_URL = "RENTSTAGE_URL";
    /**
     * 邀请有礼
     */
    String INVITATION_GIFT_URL ="INVITATION_GIFT_URL";
    /**
     * Description key paired with INVITATION_GIFT_URL just above.
     */
    String INVITATION_GIFT_DESC ="INVITATION_GIFT_DESC";

    /**
     * 显示薪资分配
     */
    String SHOW_SALARY_ALLOCATION = "SHOW_SALARY_ALLOCATION";

    /**
     * Customer list and customer statistics address keys.
     */
    String CUST_LIST_URL = "CUST_LIST_URL";
    String CUST_STATISTICS_URL = "CUST_STATISTICS_URL";

    // 考试地址
    String EXAMINATION_URL = "EXAMINATION_URL";

    /**
     * 发送优惠券时间间隔
     */
    String SEND_COUPON_TIME_SPAN = "SEND_COUPON_TIME_SPAN";

    String ACTIVITY_CASH_OUTLIMIT = "ACTIVITY_CASH_OUTLIMIT";
    //租赁凭证出租人二维码显示开关
    String RENTSTAGE_QRCODE_OWNER = "RENTSTAGE_QRCODE_OWNER";
    //租赁凭证承租人二维码显示开关
    String RENTSTAGE_QRCODE_RENTER = "RENTSTAGE_QRCODE_RENTER";
    //身份证信息显示开关
    String RENTSTAGE_SHOW_IDCARD = "RENTSTAGE_SHOW_IDCARD";

    /**
     * Rent-stage keys use three prefixes, RENTSTAGE_, RENT_STAGE_ and RENT_STAGES_, so searching
     * one prefix misses the others.
     */
    String RENT_STAGES_BIZ_PHONE = "RENT_STAGES_BIZ_PHONE";

    /**
     * 租金分期限制
     * */
    String RENT_STAGE_LIMIT = "RENT_STAGE_LIMIT";

    /**
     * 优惠券url
     */
    String COUPON_URL ="COUPON_URL";
    /**
     * IS_SHOW_ATTENDANCE is separate from IS_CAN_ATTENDANCE_STATISTICS above.
     */
    String IS_SHOW_ATTENDANCE = "IS_SHOW_ATTENDANCE";
    /**
     * 旗舰店设置地址
     */
    String FLAGSHIP_STORE_SETTING_URL = "FLAGSHIP_STORE_SETTING_URL";

    /**
     * 真房源规则说明
     */
    String REALHOUSE_RULE_URL = "REALHOUSE_RULE_URL";

    /**
     * 楼盘竞价说明地址
     */
    String BUILD_BIDDING_DESC_URL = "BUILD_BIDDING_DESC_URL";

    /**
     * 新楼盘竞价说明地址
     */
    String NEW_BUILD_BIDDING_DESC_URL = "NEW_BUILD_BIDDING_DESC_URL";

    /**
     * 排名情况地址
     */
    String RANK_SITUATION_URL = "RANK_SITUATION_URL";

    /**
     * 购买隐号通话套餐地址
     */
    String BUY_HIDDEN_CALL_PLAN_ADDR ="BUY_HIDDEN_CALL_PLAN_ADDR";

    String PHONE_ANSWER = "PHONE_ANSWER";

    /**
     * 收益报告地址
     */
    String EARNING_REPORT_URL = "EARNING_REPORT_URL";

    /**
     * 合作方是否能消费房多多
     */
    String COOPERATION_CONSUME_HFD = "COOPERATION_CONSUME_HFD";

    /**
     * 微店地址
     */
    String SMALL_SHOP_URL = "SMALL_SHOP_URL";
    /**
     * 是否开启门店入口配置
     */
    String SHOW_STORE_INDEX_URL = "DEPT_EXP_ROUTE_URL";
    /**
     * 是否开启线上审批的支付通知
     */
    String ONLINE_PAYMENT_NOTIFY_STATUS = "ONLINE_PAYMENT_NOTIFY_STATUS";
    /**
     * 直播规则地址
     */
    String LIVE_RULE_URL ="LIVE_RULE_URL";

    /**
     * SYSTEM_CUSTOMER_OUTGOING_RECORD_LIST has no description.
     */
    String SYSTEM_CUSTOMER_OUTGOING_RECORD_LIST = "SYSTEM_CUSTOMER_OUTGOING_RECORD_LIST";
    /**
     * 是否开启多账户收款
     */
    String OPEN_MULTIPLE_ACCOUNT_COLLECTION = "OPEN_MULTIPLE_ACCOUNT_COLLECTION";

    /**
     * From here to the end, keys are in alphabetical order and carry no descriptions. A new key
     * placed here should keep that order.
     */
    String ADVISE_FEEDBACK_SWITCH = "ADVISE_FEEDBACK_SWITCH";
    /**
     * The photo-count keys come in BIZ_ and HOUSE_ sets of three, plus OTHER_INDOOR_PHOTO_COUNT.
     * Alphabetical order splits them apart.
     */
    String BIZ_EXTERIOR_PHOTO_COUNT = "BIZ_EXTERIOR_PHOTO_COUNT";
    String BIZ_HOUSETYPE_PHOTO_COUNT = "BIZ_HOUSETYPE_PHOTO_COUNT";
    String BIZ_INDOOR_PHOTO_COUNT = "BIZ_INDOOR_PHOTO_COUNT";
    String CALLCAR_DEPOSIT_STATE = "CALLCAR_DEPOSIT_STATE";
    String CLOSE_SOBO_SERVICE = "CLOSE_SOBO_SERVICE";
    String FINANCIAL_STATEMENTS_DETAIL_URL = "FINANCIAL_STATEMENTS_DETAIL_URL";
    String FINANCIAL_STATEMENTS_LIST_URL = "FINANCIAL_STATEMENTS_LIST_URL";
    String HOUSE_EXTERIOR_PHOTO_COUNT = "HOUSE_EXTERIOR_PHOTO_COUNT";
    String HOUSE_HOUSETYPE_PHOTO_COUNT = "HOUSE_HOUSETYPE_PHOTO_COUNT";
    String HOUSE_INDOOR_PHOTO_COUNT = "HOUSE_INDOOR_PHOTO_COUNT";
    String IM_ENTRUST_BUILD_DES = "IM_ENTRUST_BUILD_DES";
    String IM_ENTRUST_HOUSE_DESC = "IM_ENTRUST_HOUSE_DESC";
    String INSTALMENT_NEED_IMAGE = "INSTALMENT_NEED_IMAGE";
    String INSTALMENT_NEED_TRUE = "INSTALMENT_NEED_TRUE";
    String LIKE_COST = "LIKE_COST";
    String OPEN_GONE_WEB = "OPEN_GONE_WEB";
    String OTHER_INDOOR_PHOTO_COUNT = "OTHER_INDOOR_PHOTO_COUNT";
    String PERSONNAL_LIVE_EARNINGS_INFO_VIEW = "PERSONNAL_LIVE_EARNINGS_INFO_VIEW";
    String PLUS_ROB_NUM = "PLUS_ROB_NUM";
    String SCRIPT_INJECT_CONFIG = "SCRIPT_INJECT_CONFIG";
    /**
     * Distance and duration keys for track upload, listed as a pair.
     */
    String TRACK_UPLOAD_DISTANCE = "TRACK_UPLOAD_DISTANCE";
    String TRACK_UPLOAD_DURATION = "TRACK_UPLOAD_DURATION";
    String VOIP_PHONE_FIXED_MONEY = "VOIP_PHONE_FIXED_MONEY";
    /**
     * Three camera link keys sharing one prefix.
     */
    String XIXUN_CAMERA_PURCHASE_LINK = "XIXUN_CAMERA_PURCHASE_LINK";
    String XIXUN_CAMERA_RENEW_LINK = "XIXUN_CAMERA_RENEW_LINK";
    String XIXUN_CAMERA_SHOOT_PAGE_LINK = "XIXUN_CAMERA_SHOOT_PAGE_LINK";
}
