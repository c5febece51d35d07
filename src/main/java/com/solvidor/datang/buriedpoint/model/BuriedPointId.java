package com.solvidor.datang.buriedpoint.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation type used only as a holder of string constants; it declares no elements, so applying
 * it carries no data. Each value is a page or event id. The enums in this package pass these
 * values as curId, and BuriedPointModel sends curId as "eid" and the previous id as "pid". The
 * list is not in numeric order, so search for a value before adding a new one. A few values belong
 * to two names: 3346, 3354 and 3393 each appear twice. An id read back from an event therefore
 * does not tell which of those names produced it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BuriedPointId {

    /**
     * 首页房源点击事件
     */
    String HOME_HOUSE_ID = "3301";

    /**
     * 首页banner点击事件
     */
    String HOME_BANNER_ID = "3300";


    /**
     * 首页 soso
     */
    String HOME_SOSO_ID = "3303";

    /**
     * 个人中心功能点击事件
     */
    String MEMBER_SETTING_ID = "3364";

    /**
     * 首页新房文字点击事件
     */
    String HOME_NEW_HOUSE_TEXT_ID = "3307";

    /**
     * 记住密码勾选
     */
    String LOGIN_BURIED_ID = "3293";
    /**
     * 注册协议勾选
     */
    String REGISTER_BURIED_ID = "3295";
    /**
     * 注册获取验证码埋点ID
     */
    String GET_CODE_BURIED_ID = "3296";
    /**
     * 注册确认按钮埋点id
     */
    String SURE_REGISTE_ID = "3298";
    /**
     * 注册下一步按钮埋点ID
     */
    String REGISTER_NEXT_BURIED_ID = "3297";

    /**
     * im消息查找
     */
    String IM_SEARCH_ID = "3329";

    /**
     * im消息 推荐今日
     */
    String IM_RECOMMEND_TOADY_ID = "3330";

    /**
     * im消息 常用工作通知
     */
    String IM_WORK_NOTICE_ID = "3331";

    /**
     * im 消息 系统通知
     */
    String IM_SYS_NOTIFICATION_ID = "3332";

    /**
     * im 消息 自助服务
     */
    String IM_SELF_SERVICE_ID = "3333";

    /**
     * IM 搜索 今日 item点击事件
     */
    String IM_TOADY_CLICK_ITEM = "3499";

    /**
     * IM 搜索 工作通知 item点击事件
     */
    String IM_WORK_MAIND_CLICK_ITEM = "3504";
    /**
     * IM 搜索 系统通知 item 点击事件
     */
    String IM_SYS_NOTICE_CLICK_ITEM = "3508";
    /**
     * IM 浏览 今日 item
     */
    String IM_BROWSER_TOADY_REDIT_PAGE = "3500";
    /**
     * IM 浏览 工作通知 item
     */
    String IM_BROWSER_WORK_MAIND_REDIT_PAGE = "3505";
    /*
     * IM 浏览 系统通知 item
     * */
    String IM_BROWSER_SYS_NOTICE_REDIT_PAGE = "3509";
    /*
     *IM 接收 消息 今日
     * */
    String IM_RECIEVE_TODAY_MSG = "3512";
    /*
     *IM 接收 消息  工作通知
     * */
    String IM_RECIEVE_WORK_MIND_MSG = "3513";
    /*
     *IM 接收  消息 系统通知
     * */
    String IM_RECIEVE_SYS_NOTICE_MSG = "3514";
    /*
     *IM到自定义页面
     * */
    String CUSTOM_WEB_BROWSER = "3516";

    /**
     * 通讯录点击“最近联系人”的条目
     */
    String RECNET_CONTACTS_FRAGMENT_ID = "3327";
    /**
     * 通讯录点击全部按钮
     */
    String ADDRESS_BOOK_FRAGMENT_ID = "3328";
    /**
     * 通讯录点击全部新房经纪人的条目
     */
    String HOME_ALL_NEW_HOUSE_ID = "3324";
    /**
     * 点击此按钮，在通讯录中进入此页面
     */
    String P2PMESSAGE_TODAY_ACTIVITY_ID = "3334";
    /**
     * 点击此按钮，在通讯录中进入此页面
     */
    String P2PMESSAGE_WORK_NOTICE_ACTIVITY_ID = "3335";
    /**
     * 点击此按钮，在通讯录中进入此页面
     */
    String P2PMESSAGE_SYS_NOTIFICATION_ACTIVITY_ID = "3336";
    /**
     * 委托客源订单列表
     */
    String ENTRUST_CUST_ORDER_LIST_FRAGMENT_ID = "3339";
    /**
     * 委托房源订单列表
     */
    String ENTRUST_HOUSE_ORDER_LIST_FRAGMENT_ID = "3340";
    /**
     * 新订单按钮点击事件
     */
    String NEW_ORDER_ID = "3341";
    /**
     * 立即抢单按钮点击事件
     */
    String HOME_IMMEDIATE_ORDER_ID = "3342";
    /**
     * 委托抢单弹窗 立即抢单
     */
    String ENTRUST_DIALOG_ROB_ORDER_ID = "3346";
    /**
     * 委托列表 抢单
     */
    String ENTRUST_ROB_ORDER_ID = "3350";

    /**
     * 首页修改个人资料
     */
    String CHANGE_MY_INFO_ID = "3363";
    /**
     * 首页委托页面
     */
    String HOME_EMTRUST_FRAGMENT_ID = "3354";

    /**
     * 委托列表 兑换豪房豆按钮点击事件
     */
    String ENTRUST_EXCHANGE_BEAN_ID = "3354";

    /**
     * 首页委托
     */
    String HOME_ENTRUST_ID = "3311";

    /**
     * 豪房学院
     */
    String HAOFANG_SCHOOL_ID = "3384";
    /**
     * 视频录制（客户）
     */
    String VIDEO_RECORDER_CUST_ACTIVITY_ID = "3425";

    /**
     * Has the same value, 3346, as ENTRUST_DIALOG_ROB_ORDER_ID, which EntrustBuriedPointEnum uses
     * for the dialog's rob-order button. Events from the two cannot be told apart by id.
     */
    String FDD_TOUTIAO_FRAGMENT_ID = "3346";

    /**
     * 三方推广
     */
    String FDD_NEW_HOUSE_ID = "3452";
    /**
     * 三方推广列表
     */
    String FDD_NEW_HOUSE_FRAGMENT_ID = "3447";
    /**
     *新房列表
     */
    String NEW_HOUSE_LIST_FRAGMENT_ID = "3451";
    /**
     * 新房推广banner点击
     */
    String HOMER_BANNER_FRAGMENT_ID = "3448";
    /**
     * 首页tablayout点击 埋点ID
     */
    String HOME_TAB_FRAGMENT_ID = "3485";
    /**
     * 点击底部 委托效果显示
     */
    String HOME_TAB_EMTRUST_FRAGMENT_ID = "3487";
    /**
     * 点击底部 消息效果显示
     */
    String HOME_TAB_IM_FRAGMENT_ID = "3486";
    /**
     * 点击底部 我知效果显示
     */
    String HOME_TAB_IKNOWN_FRAGMENT_ID = "3488";
    /**
     * 点击底部 我的效果显示
     */
    String HOME_TAB_MEMBER_FRAGMENT_ID = "3489";



    /**
     * 首页消息tab
     */
    String HOME_IM_FRAGMENT_ID = "3353";
    /**
     * 首页我知tab
     */
    String HOME_IKNOWN_FRAGMENT_ID = "3359";
    /**
     * 首页我的tab
     */
    String HOME_MEMBER_FRAGMENT_ID = "3477";
    /**
     * 豪房豆积分点击事件
     */
    String HAOFANG_BEAN_ID = "3382";

    /**
     * 立即支付
     */
    String PAY_MONEY_ID = "3393";
    /**
     * 会员中心-豪房豆积分点击事件
     */
    String MEMBER_HAOFANG_BEAN_CHANGE_ID = "3389";

    /**
     * 会员中心--选择豪房豆弹窗
     */
    String MEMBER_HAOFANG_BEAN_DIALOG_CHOOSE_ID = "3390";

    /**
     * 会员中心--确定支付
     */
    String MEMBER_SURE_CHOOSE_ID = "3391";

    /**
     * 会员中心--我的楼盘
     */
    String MEMBER_MY_PLOT_ID = "3377";
    /**
     * 首页专家文字点击事件
     */
    String HOME_EXPERT_TEXT_ID = "3306";

    /**
     * 我知页面提问点击埋点
     */
    String HOME_IKOWN_COMMIT_QUE_ID = "3356";

    /**
     * Search click on the 我知 page. Used by HOME_IKOWN_SEARCH_POINT_ENUM for ibtn_search on
     * IKnownHomeFragment.
     */
    String HOME_IKOWN_SEARCH_ID = "3357";
    /**
     * "我的" click on the 我知 page. Used by HOME_IKOWN_MINE_POINT_ENUM for ibtn_personal on
     * IKnownHomeFragment.
     */
    String HOME_IKOWN_MINE_ID = "3358";

    String HOUSE_DETAIL_ENTER_ID = "3404";

    /**
     * 房源详情 隐号拨打
     */
    String HOUSE_DETAIL_HIDE_CALL_ID = "3400";

    /**
     * 房源详情 支付保证金
     */
    String HOUSE_DETAIL_PAY_CASH_DEPOSIT_ID = "3403";
    /**
     * 房源详情 真房源
     */
    String HOUSE_DETAIL_TRUE_HOUSE_ID = "3399";
    /**
     * 房源列表item
     */
    String HOUSE_ITEM_ID = "3397";
    /**
     * 委托捡漏赚钱
     */
    String ENTRUST_LIST_ACTIVITY_ID = "3349";
    String FAFUN_LIST_ACTIVITY_ID = "3413";
    /**
     * 小店
     */
    String SMARE_STORE_ACTIVITY_ID = "3416";

    /**
     * 首页小店
     */
    String HOME_SMALL_STORE_ID = "3305";

    /**
     * 首页房屋估价
     */
    String HOME_HOUSE_EVALUATE_PRICE_ID = "3321";

    /**
     * 首页菜单 soso
     */
    String SOSO_LIST_ACTIVITY_ID = "3410";

    /**
     * 客源列表
     */
    String CUSTOMER_LIST_ACTIVITY_ID = "3407";

    /**
     * 专家--首页--管理楼盘
     */
    String EXPERT_MANAGE_PLOT_ID = "3464";

    /**
     * 专家--首页--地图
     */
    String EXPERT_BAIDU_MARKER_ID = "3463";
    /**
     * 专家--首页--优惠券下一张
     */
    String EXEPRT_COUPON_NEXT_ID = "3476";

    String EXPERT_VALIGE_FRAGMENT_ID = "3466";

    /**
     * 真房分享
     */
    String SHARE_TRUE_HOUSE_ACTIVITY_ID = "3419";

    String TRUE_HOUSE_LIGHT_ID = "3420";

    String HOME_HOUSE_SHOOT_ID = "3314";

    /**
     * 首页
     */
    String HOME_FRAGMENT_ID = "3352";

    /**
     * 首页客源
     */
    String HOME_CUST_ID = "3302";
    /**
     * 合作信息列表
     */
    String HOUSE_COOPERATE_LIST_ACTIVITY_ID = "3430";

    /**
     *  随手拍
     */
    String HOME_IMAGE_EXPERT_ID = "3313";
    /**
     * 视频录制（房源）
     */
    String VIDEO_RECORDER_HOUSE_ACTIVITY_ID = "3423";
    /**
     * VR全景
     */
    String VR_PANORAMAACTIVITY_ID = "3426";
    /**
     * 首页真房分享
     */
    String HOME_SHARE_TRUE_HOUSE_ID = "3308";
    String HOME_FA_FUN_ID = "3304";

    /**
     * 智能外勤
     */
    String HOME_OUT_SIGN_ID = "3319";
    /**
     *分享促活
     */
    String WECHAT_PROMOTION_ACTIVITY_ID = "3480";

    /**
     *考勤
     */
    String ATTENDANCE_ACTIVITY_ID = "3433";


    /**
     * 考勤【我的考勤总览】
     */
    String ATTENDANCE_STATISTICS_ID = "3370";

    /**
     * 待我审批
     */
    String FOR_MY_APPROVAL_ID = "3369";

    /**
     * 工作积分
     */
    String WORK_INTEGRAL_ID = "3375";

    /**
     * 首页内网动态
     */
    String NOTICE_ID = "3366";
    /**
     *点击菜单 查看更多（内网动态） 埋点
     */
    String NOTICE_MORE_ID = "3367";

    /**
     * 经营数据【经营信息】
     */
    String OPERATION_INFO_ID = "3372";
    /**
     *经营数据【经营管理】
     */
    String OPERATION_MANAGE_ID = "3373";

    /**
     * 委托 立即支付
     */
    String ENTRUST_PAY_MONEY_ID = "3393";

    /**
     * 兑换豪房豆
     */
    String EXCHANGE_BEAN_ID = "3454";

    /**
     * 首页考勤打卡
     */
    String HOME_ATTENDANCE_PUSH_CARD_ID = "3318";
    String HOME_AUDIT_ADVICE_ID = "3320";

    /**
     * 首页弹窗展示时
     */
    String HOME_DIALOG_SHOWED = "3510";
    /**
     * 首页广告弹窗埋点
     */
    String HOME_ADV_DIALOG_ID = "3483";
    /**
     * 首页广告弹窗webFragment页面埋点
     */
    String HOME_ADV_DIALOG_WEB_FRAGMENT_ID = "3484";
    /**
     * 推客升单 ———— 快速委托
     */
    String HOME_QUICK_ENTRUST_ID = "3310";
    /**
     * 推客升单 ———— 微信群运营
     */
    String HOME_WECHAT_ID = "3309";
    /**
     * 推客升单 ———— 头条
     */
    String HOME_FDD_TOU_TIAO_ID = "3312";
    /**
     * 推客升单 ———— 视频带看
     */
    String HOME_VIDEO_TAKE_LOOK_ID = "3315";
    /**
     * 推客升单 ———— VR制作
     */
    String HOME_VR_ID = "3316";
    /**
     * 推客升单 ---- 合作信息
     */
    String HOME_COOPERATE_INFO_ID = "3317";
    /**
     *出外勤
     */
    String OUT_SIGN_ACTIVITY_ID = "3437";

    /**
     * 工具 ——— 房贷计算器
     */
    String MORTGAGECALCULATOR_ACTIVITY_ID = "3442";
    /**
     * 工具 ——— 房税计算器
     */
    String TAX_CALCULATION_ACTIVITY_ID = "3444";
    /**
     * 工具 ——— 贷款计算器
     */
    String HOME_MORTGAGE_CALCULATION_ID = "3322";
    /**
     * 工具 ——— 税费计算器
     */
    String HOME_TAX_CALCULATION_ID = "3323";
    /**
     * 房源列表ID
     */
    String HOUSE_LIST_ACTIVITY_ID = "3396";
    /**
     * 专家出价
     */
    String EXEPRT_OUT_PRICE_ID = "3461";

    /**
     * 新顾问 管理楼盘
     */
    String NEW_CONSULANT_MANAGE_PLOT_ID = "3470";

    /**
     * 新顾问 地图
     */
    String NEW_CONSULANT_BAIDU_MARKER_ID = "3469";

    /**
     * 顾问出价
     */
    String CONSILTANT_OUT_PRICE_ID = "3472";

    /**
     * 新专家，下一张 按钮
     */
    String NEW_CONSULANT_COUPON_NEXT_ID = "3474";

    /**
     * 企业钱包
     */
    String COMPANY_WALLET_ID = "3380";
    /**
     * 个人钱包
     */
    String PERSONAL_WALLET_ID = "3379";
    /**
     * 现金储备
     */
    String CASH_RESERVE_ID = "3381";
    /**
     * 豪房学习中心埋点
     */
    String HAOFANG_STUDY_AC_ID = "3386";

    /**
     *房屋评估
     */
    String ASSESSMENT_HOUSE_ACTIVITY_ID = "3440";

    /**
     * 权限引导 通知
     */
    String NOTIFICATION_PER_CLICK = "3609";
    /**
     * 权限引导 定位
     */
    String LOCATION_PER_CLICK = "3610";
    /**
     * 权限引导 相机
     */
    String CAMERA_PER_CLICK = "3611";
    /**
     * 权限引导 麦克风
     */
    String AUDIO_PER_CLICK = "3613";
    /**
     * 权限引导 读写
     */
    String WRITE_READ_PER_CLICK = "3614";
    /**
     * 权限状态
     */
    String PER_STATUS = "3615";

}
