package com.solvidor.datang.data.manager;

/**
 * Defines the string constants for named settings in this package, grouped by feature under the
 * headings in the comments. Each value is a compile-time constant, so the compiler copies it into
 * every class that reads it, and editing one requires those classes to be rebuilt. If a value is
 * used as a stored key, changing it leaves data saved under the old text unreachable through the
 * new one. The class is final and package-private, so only code in this package can name these
 * fields, whatever modifier each field carries.
 */
final class PreferencesKeys {
  /**
   * Declared public, but outside code still cannot reach it because the enclosing class is
   * package-private.
   */
  public static final String CHANGE_PWD_URL = "CHANGE_PWD_URL";

  public static final String LIVE_INCOME = "LIVE_INCOME";

  public static final String CHANGE_COMP = "change_comp";

  public static final String JOIN_JS_CSS = "JOIN_JS_CSS";

  public static final String IS_TRACE_STARTED = "IS_TRACE_STARTED";

  public static final String IS_GATHER_STARTED = "IS_GATHER_STARTED";

  public static final String POSITION_MESSAGE_VIDEO_NOTICE = "position_message_video_notice";

  public static final String POSITION_MESSAGE_SETTING = "position_message_setting";

  public static final String SMALL_SHOP_URL = "SMALL_SHOP_URL";

  public static final String COMPANY_MSG = "company_msg";

  /**
   * Values mix upper-case and lower-case text, and string matching is exact and case-sensitive, so
   * "ATTENDANCE_SELECT_DEPT" would not match this value.
   */
  static final String ATTENDANCE_SELECT_DEPT = "attendance_select_dept";

  static final String PREF_CUSTOMER_SERVICE = "pref_customer_service";


  /**
   * Name and value are the same text here, so a text search finds both the declaration and any
   * literal written elsewhere.
   */
  public static final String IS_SHOW_SMALL_MOBILE_NOTICE="IS_SHOW_SMALL_MOBILE_NOTICE";

  /**
   * 整个系统主动存下来的配置数据
   */
  static final String PREF_DICDEFINITIONS_VERSION_CODE = "pref_edicdefinitions_version_code";
  /**
   * Each version-code key in this group holds its own string, so each version number is kept under
   * a separate entry.
   */
  static final String PREF_FAFUN_WEB_SITE_VERSION_CODE = "pref_fafun_web_site_version_code";
  static final String PREF_DICFUNTAG_VERSION_CODE = "pref_dicfuntag_version_code";
  static final String PREF_FAFUN_COMMON_VERSION_CODE = "pref_fafun_common_version_code";
  /**
   * IS_SINGLE_DEPT is package-private while ORGANIZATION_TYPE below is public; neither can be
   * named outside this package.
   */
  static final String IS_SINGLE_DEPT="IS_SINGLE_DEPT";
  public static final String ORGANIZATION_TYPE="ORGANIZATION_TYPE";
  /**
   * start-----------------------------登入资料等逻辑
   */
  static final String LONIN_USER_IS_VIP = "LONIN_USER_IS_VIP";
  /**
   * The login flags below all carry the LONIN_USER_ prefix in their values, so their values sort
   * together.
   */
  static final String LONIN_USER_IS_PROPERTY = "LONIN_USER_IS_PROPERTY";
  static final String LONIN_USER_IS_COMPANY = "LONIN_USER_IS_COMPANY";
  static final String LONIN_USER_IS_ELITE = "LONIN_USER_IS_ELITE";
  static final String LONIN_USER_IS_PLUS_VIP = "LONIN_USER_IS_PLUS_VIP";
  static final String LONIN_USER_IS_MARKETING = "LONIN_USER_IS_MARKETING";
  static final String LONIN_USER_IS_NEW_HOUSE_PROJECT = "LONIN_USER_IS_NEW_HOUSE_PROJECT";


  static final String LONIN_USER_VIP_TYPE = "LONIN_USER_VIP_TYPE";
  static final String LONIN_ARCHIVE_MODEL = "LONIN_ARCHIVE_MODEL";
  static final String LONIN_USER_CORRELATION_MODEL = "LONIN_USER_CORRELATION_MODEL";
  static final String LONIN_USER_MARKETING_MONEY = "LONIN_USER_MARKETING_MONEY";
  static final String LONIN_OUT = "LONIN_OUT";
  /**
   * start-----------------------------房源原来的那些逻辑
   */
  static final String PREF_HOUSE_UUID = "pref_house_uuid";
  /**
   * Values in this group are lower-case with a pref_ prefix, while the Java names are upper-case;
   * code must use the lower-case value text.
   */
  static final String PREF_HOUSE_ID = "pref_house_id";
  static final String PREF_HOUSE_STATE = "pref_house_state";
  static final String PREF_HOUSE_COOPERATE = "pref_house_cooperate";
  static final String PREF_IS_FIRST_ENTER_HOUSE_DETAIL = "pref_is_first_enter_house_detail";
  static final String PREF_HAS_NEW_VERSION = "pref_has_new_version";
  static final String PREF_SHOW_UPDATE_POPUPWINDOW = "pref_show_update_popupwindow";
  static final String PREF_HOUSE_TRUE_FALG = "pref_house_true_flag";
  /**
   * 底部 房源 权证
   */
  static final String PREF_COMMISSION_SHOW = "PREF_COMMISSION_SHOW";
  /**
   * 是否已经引导安装
   */
  static final String PREF_GUIDE_INSTALL = "pref_guide_install";
  /**
   * 用户账号
   */
  static final String PREF_LOGIN_MOBILE = "pref_login_mobile";
  /**
   * 用户密码
   */
  static final String PREF_LOGIN_PASSWORD = "pref_login_password";
  /**
   * Installation
   */
  static final String PREF_CLIENT_KEY = "pref_client_key";
  /**
   * app唯一标识
   */
  static final String PREF_APP_CLIENT_KEY = "pref_app_client_key";
  /**
   * 手机IMEI
   */
  static final String PREF_IMEI = "pref_imei";
  /**
   * 登陆时间
   */
  static final String PREF_LOGIN_TIME = "pref_login_time";
  /**
   * 是否接受消息提醒*
   * **/
  static final String PREF_IS_RECEIVE_NOTIFY_FOR_NEW_MESSAGES = "pref_is_receive_notify_for_new_messages";

  /**
   * 每日分享房源kEY
   */
  static final String SHARE_TRUE_HOUSE_EVERYDAY_TAG = "share_true_house_everyday_tag";

  /**
   * Public, unlike the neighbouring share key. Its value is lower-case snake_case.
   */
  public static final String LAST_BEHAVIOR_SHARE_VISITING_TIME = "last_behavior_share_visiting_time";
  /**
   * end-------------------------------房源原来的那些逻辑
   */


  /**
   * 用户IM Token
   */
  static final String PREF_IM_TOKEN = "pref_im_token";
  /**
   * 用户是否允许接受用户拨打电话
   */
  static final String PREF_IS_RECEIVE_TEL = "pref_is_receive_tel";

  /**
   * 是否开启系统免打扰，（服务器默认是关闭）
   */
  static final String PREF_IS_ENABLED_NO_DISTURBING = "pref_is_enabled_no_disturbing";

  /**
   * 用户已认识多长时间
   */
  static final String PREF_IKNOWN_LIKE_MONEY = "pref_iknown_like_money";

  /**
   * 房源来源
   */
  static final String PREF_USER_SOURCE = "pref_user_source";

  static final String PREF_IS_HAS_GUIDANCE = "pref_is_has_guidance";

  static final String PREF_IS_SHOW_ENTRUST_FINISH_DIALOG = "pref_is_show_entrust_finish_dialog";

  static final String PREF_IS_FIRST_ENTRUST_SETTING = "pref_is_first_entrust_setting";

  /**
   * 是否特定经纪人自动分配
   */
  static final String PREF_IS_ALLOCATION_DEFAULT = "pref_is_allocation_default";

  /**
   * The value is lowerCamelCase rather than the snake_case around it, so it must be matched as
   * exactly "lastTime".
   */
  static final String LASTTIME = "lastTime";
  /**
   * A bare word with no prefix, so any new constant with the text "recover" would share its value.
   */
  static final String RECOVER = "recover";

  /**
   * 匹配房源显示消息提醒打开还是关系
   */
  static final String PREF_MATCH_STATUS = "pref_match_status";
  /**
   * 匹配房源消息提醒是谁的
   */
  static final String PREF_MATCH_STATUS_UUID = "pref_match_status_uuid";
  /**
   * 匹配房源用于记录uuid
   */
  static final String PREF_MATCH_HOUSE_UUID = "pref_match_house_uuid";
  /**
   * 匹配房源点击意向记录uuid
   */
  static final String PREF_MATCH_HOUSE_HELLO_UUID = "pref_match_house_hello_uuid";
  static final String PREF_COOPERATED_FLAG = "pref_cooperated_flag";

  static final String PREF_SHARE_POSTER = "pref_share_poster";
  static final String PREF_IS_SHOWN_FAFUN_HOUSE_EDIT_TIP = "pref_is_shown_fafun_house_edit_tip";

  /**
   * 使用cookie 拨打电话
   * 协同
   * flag
   */
  static final String PREF_COOPERATION_STATUS = "pref_cooperation_status";
  /**
   * The cooperation keys share the pref_cooperation_ prefix in their values and differ only in the
   * last word.
   */
  static final String PREF_COOPERATION_UUID = "pref_cooperation_uuid";
  static final String PREF_RECOMMEND_STATUS = "pref_recommend_status";

  static final String PREF_LAST_UPDATED_DIC_FUN_TAGS_TIMES = "pref_last_updated_dic_fun_tags_times";

  /**
   * The three VR keys share a vr_ value prefix and are package-private.
   */
  static final String VR_DEVICE_INFO = "vr_device_info";
  static final String VR_SENSITOMETRY = "vr_sensitometry";
  static final String VR_HOSUE_BASE_INFO = "vr_house_base_info";
  /**
   * 0--小方引导
   * true ---引导过了
   */
  static final String PREF_PANORMA_WIFI = "pref_panorma_wifi";

  /**
   * An upper-case value equal to its name, unlike the lower-case pref_ keys nearby.
   */
  static final String USER_COMPANY_NAME = "USER_COMPANY_NAME";
  /**
   * 切换模式
   */
  static final String COMPANY_RUN_MODEL = "COMPANY_RUN_MODEL";

  //折扣房源预警
  static final String PREF_DISCOUNT_NOTICE = "pref_discount_notice";
  static final String PREF_DISCOUNT_BROKER_NOTICE = "pref_discount_broker_notice";
  static final String PREF_TIPS_UUID = "pref_tips_uuid";
  static final String PREF_CALL_UUID = "pref_tips_uuid";
  static final String PREF_TIPS_UUID_DISCOUNT = "pref_tips_uuid_discount";



  /**
   * 小程序的图片
   */
  static final String PERSON_POSTER_URL = "PERSON_POSTER_URL_";
  /**
   * Like PERSON_POSTER_URL above, the value ends in an underscore. If a suffix such as "12" is
   * appended, the result is "PERSON_POSTER_NEW_URL_12".
   */
  static final String PERSON_POSTER_NEW_URL = "PERSON_POSTER_NEW_URL_";

  /**--------------------红土数据相关-----------*/
  static final String HONG_TU = "HONG_TU";
  /**
   * Package-private like HONG_TU; the value is exactly the constant's name, including its
   * spelling.
   */
  static final String HAS_UNREAD_STASK = "HAS_UNREAD_STASK";

  /**
   * 组织管理员login标志是否存在开关
   */
  static final String IS_OPEN_AREA = "IS_OPEN_AREA";

  /**
   * 库房管理
   * isNo=true 库房不存在
   * sisNo=false库房存在
   */
  static final String IS_HOUSE_NO = "IS_HOUSE_NO";

  /**
   * 高拍仪
   */
  static final String WEIPAI_STATUS = "WEIPAI_STATUS";
  /**
   * The WEIPAI_ keys give status, error and three text entries their own values under one shared
   * prefix.
   */
  static final String WEIPAI_ERROR = "WEIPAI_ERROR";
  static final String WEIPAI_TEXT = "WEIPAI_TEXT";
  static final String WEIPAI_TEXT_TOUCH = "WEIPAI_TEXT_TOUCH";
  static final String WEIPAI_TEXT_CAMERE = "WEIPAI_TEXT_CAMERE";
  /**
   * 优化
   */
  static final String IS_UPLOAD_PACKGE_SRC = "IS_UPLOAD_PACKGE_SRC";
  /**
   * 中台
   */
  //中台apk version code
  static final String APK_VERSION_CODE = "APK_VERSION_CODE";
  //中台用户版本（administrator 管理员 user 普通用户）

  static final String USER_VERSION = "USER_VERSION";

  /**
   * The four APP_ keys hold separate upper-case values, each equal to its constant's name.
   */
  static final String APP_BG_URL = "APP_BG_URL";
  static final String APP_BG_LOG_URL = "APP_BG_LOG_URL";
  static final String APP_BG_ADV_URL = "APP_BG_ADV_URL";
  static final String APP_WEB_BIZ_HOME_PAGE = "APP_WEB_BIZ_HOME_PAGE";

  /**
   * Package-private like the APP_BG_ keys above, with a value equal to its name.
   */
  static final String APP_FIRST_NOTIFICATION = "APP_FIRST_NOTIFICATION";
  static final String LAST_TASK_ID = "LAST_TASK_ID";
  /**
   * 要显示的工作台
   */
  static final String HOMEMODEL_JSON = "HOMEMODEL_JSON";

  /**
   * 设备信息
   */
  static final String WHICH_VR_DEVICE = "which_vr_device";

  /**
   * 主页相关 保存
   */
  static final String HOME_HIDDEN_JUP_TIMER = "HOME_HIDDEN_JUP_TIMER";
  /**
   * Pairs with HOME_HIDDEN_JUP_TIMER above; the two values differ only in the last word.
   */
  static final String HOME_HIDDEN_JUP_NUMBER = "HOME_HIDDEN_JUP_NUMBER";

  /**
   * Ends in an underscore, so any suffix joined to it is separated by "_", for example
   * "PROPERTY_SHIFT_IM_RECIEVE_5".
   */
  static final String PROPERTY_SHIFT_IM_RECIEVE = "PROPERTY_SHIFT_IM_RECIEVE_";

  /**
   * The IM keys use lower-case pref_ values, unlike the upper-case key just above.
   */
  static final String PREF_IM_STICK = "pref_im_stick";
  static final String PREF_IM_REMIND = "pref_im_remind";

  /**
   * The three cooperation-change keys are public. The _TIME value starts with the INFO value, so a
   * prefix match on the INFO text would also match the _TIME text.
   */
  public static final String PREF_COOPERATION_CHANGE_RED = "pref_cooperation_change_red";
  public static final String PREF_COOPERATION_CHANGE_INFO = "pref_cooperation_change_info";
  public static final String PREF_COOPERATION_CHANGE_INFO_TIME = "pref_cooperation_change_info_time";


  /**
   * These two are package-private while OPEN_WORK_CRICLE and OPEN_FEED_BACK below are public; all
   * four are reachable only inside this package.
   */
  static final String FIRST_SALE_REQUEST = "first_sale_request";
  static final String FIRST_LEASE_REQUEST = "first_lease_request";
  public static final String OPEN_WORK_CRICLE = "open_work_cricle";
  public static final String OPEN_FEED_BACK = "open_feed_back";

  /**
   * Public lower-case keys; the two notication values end differently and do not overlap.
   */
  public static final String PREF_COOPERATION_SURE = "pref_cooperation_sure";
  public static final String PREF_COOPERATION_NOTICATION_CLOSE = "pref_cooperation_notication_close";
  public static final String PREF_UNTITED_HOUSE_LIST_NOTICATION_CLOSE = "pref_untited_house_list_notication_close";


  /* ************************任务流-开始*************************/
  //默认任务流
  public static final String DEFUALT_TASK_FLOW = "DEFUALT_TASK_FLOW";

  /**
   * The two member_acquiring_ values share a prefix and differ only in the last word.
   */
  public static final String MEMBER_ACQUIRING_ID = "member_acquiring_id";
  public static final String MEMBER_ACQUIRING_STATE = "member_acquiring_state";

  //共享配置KEY: 如果用户没有登陆过 那么第一次登陆成功之后提示完善个人信息
  static final String GUIDE_PERFECT_INFO = "guide_perfect_info";
  //共享配置KEY: 新用户引导 必须发布一条出租的房源 后进行新用户引导
  static final String GUIDE_FIRST_CREATE_RENT = "guide_first_create_rent";

  /**************************西寻 start************************************/
  public static final String XIXUN_CAMERA_SHOOT_PAGE_LINK = "XIXUN_CAMERA_SHOOT_PAGE_LINK";
  /**
   * The XIXUN_CAMERA_ values are upper-case and equal to their names, unlike the lower-case hase_
   * values that follow.
   */
  public static final String XIXUN_CAMERA_PURCHASE_LINK = "XIXUN_CAMERA_PURCHASE_LINK";
  public static final String XIXUN_CAMERA_RENEW_LINK = "XIXUN_CAMERA_RENEW_LINK";
  public static final String HASE_LOOK_WORK = "hase_look_work"; // 点击过工作台则不在显示工作台小红点
  public static final String HASE_QUERY_HISTORY = "hase_query_history"; // 点击过历史则不在显示历史小红点
  public static final String HAS_XIXUN_PURCHASE_PLAN = "HAS_XIXUN_PURCHASE_PLAN";
  public static final String HIDE_XIXUN_MONEY = "HIDE_XIXUN_MONEY";
  /**
   * The digits are part of the value, so it must be matched as exactly "SIGN_123".
   */
  public static final String SIGN_123 = "SIGN_123";
  public static final String PRIVACY_RULE = "PRIVACY_RULE";
  /**************************西寻 end************************************/
}
