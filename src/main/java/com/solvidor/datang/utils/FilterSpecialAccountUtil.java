/*
 * Classifies session and action ids against a fixed set of system account names.
 * needShowNotificationTips checks exact matches against SPECIAL_ACCOUNT_NOTIFICATION.
 * hasLocationAction rejects the same seven names plus any id containing "ld_".
 */
package com.solvidor.datang.utils;

/**
 * 特殊通知账号
 */

public class FilterSpecialAccountUtil {

    //小秘书
    private static final String SYS_XIAOMISHU = "sys_xiaomishu";

    //工作提醒
    private static final String SYS_WORKREMIND = "sys_workremind";

    //大家头条
    private static final String SYS_FDD_HOUSEHEADLINES = "sys_fdd_househeadlines";

    //推送日志
    private static final String SYS_PUSHLOG = "sys_pushlog";

    //在线客服
    public static final String SYS_CUSTOMER_SERVICE = "sys_customer_service";

    //工作通讯
    public static final String SYS_WORK_SCHEDULE = "sys_work_schedule";

    //最近通话
    public static final String RECENT_CALL_CONTACT = "recent_call_contact";

    //楼栋系统通知
    private static final String LD_ = "ld_";

    /**
     * LD_ is not in this array, so an id such as "ld_1" still gets a notification from
     * needShowNotificationTips.
     */
    public static final String[] SPECIAL_ACCOUNT_NOTIFICATION = {SYS_XIAOMISHU, SYS_WORKREMIND, SYS_FDD_HOUSEHEADLINES, SYS_PUSHLOG, SYS_CUSTOMER_SERVICE, SYS_WORK_SCHEDULE, RECENT_CALL_CONTACT};

    //是否需要显示桌面通知
    public static boolean needShowNotificationTips(String sessionId) {
        boolean isNeedShow = true;
        // Linear exact match; a null sessionId matches nothing, so it returns true.
        for (String item : SPECIAL_ACCOUNT_NOTIFICATION) {
            if (item.equals(sessionId)) {
                isNeedShow = false;
                break;
            }

        }
        return isNeedShow;
    }

    //是否需要定位
    public static boolean hasLocationAction(String action) {
        // action must be non-null, since equals and contains are called on it. contains matches
        // "ld_" anywhere, so "ld_12" and "old_x" both return false, while "abc" returns true.
        return !action.equals(SYS_CUSTOMER_SERVICE) && !action.contains(LD_)
                &&
                !SYS_XIAOMISHU.equals(action) &&
                !SYS_WORKREMIND.equals(action) &&
                !SYS_FDD_HOUSEHEADLINES.equals(action) &&
                !SYS_PUSHLOG.equals(action) &&
                !SYS_WORK_SCHEDULE.equals(action) &&
                !RECENT_CALL_CONTACT.equals(action);
    }
}
