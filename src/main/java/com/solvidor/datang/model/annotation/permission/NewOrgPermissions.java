/*
 * Permission codes in which a single ORGANIZATION segment takes the place of the per-level
 * variants, such as COMP or DEPT, used in the other permission files. The constants cluster into
 * structure management, business management, call recording and a few standalone keys, and each
 * value is spelled the same as its name.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 新组织架构相关权限
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NewOrgPermissions {

    /***组织架构权限模块***/
    /**组织架构模块-新增经纪人 */
    String CREATE_STAFF_ORGANIZATION = "CREATE_STAFF_ORGANIZATION";
    /**组织架构模块-注册审核 */
    String AUDIT_ORGANIZATION_REGISTRATION = "AUDIT_ORGANIZATION_REGISTRATION";
    /**组织架构模块-组织架构管理 */
    String MANAGE_ORGANIZATION_ORGANIZATION = "MANAGE_ORGANIZATION_ORGANIZATION";
    /**组织架构模块-管理合作 */
    String MANAGE_ORGANIZATION_CASE_COOPERATE = "MANAGE_ORGANIZATION_CASE_COOPERATE";
    /**组织架构模块- 公告列表*/
    String MANAGE_ORGANIZATION_BULLET = "MANAGE_ORGANIZATION_BULLET";

    /***业务管理权限模块***/
    /**业务管理模块-普通编辑 */
    String MGR_OTHER_BIZ_DATA_ORGANIZATION = "MGR_OTHER_BIZ_DATA_ORGANIZATION";
    /**查看成交*/
    String VIEW_ORGANIZATION_DEAL = "VIEW_ORGANIZATION_DEAL";
    /**数据交换-搬家*/
    String ORGANIZATION_HOUSE_DATA_EXCHANGE = "ORGANIZATION_HOUSE_DATA_EXCHANGE";
    /**
     * The CUST counterpart of the HOUSE key above, under the same data-exchange heading.
     */
    String ORGANIZATION_CUST_DATA_EXCHANGE = "ORGANIZATION_CUST_DATA_EXCHANGE";
    /**房源查看列表*/
    String VIEW_ORGANIZATION_HOUSE_LIST_INFO = "VIEW_ORGANIZATION_HOUSE_LIST_INFO";
    /**房源/客源编辑*/
    String EDIT_ORGANIZATION_HOUSE = "EDIT_ORGANIZATION_HOUSE";
    /**
     * The CUST counterpart of EDIT_ORGANIZATION_HOUSE, covered by the shared edit comment above
     * it.
     */
    String EDIT_ORGANIZATION_CUST = "EDIT_ORGANIZATION_CUST";

    /***通话录音权限模块*/
    /**客源通话录音*/
    String LISTEN_CUST_RECORD_ORGANIZATION = "LISTEN_CUST_RECORD_ORGANIZATION";
    /**房源通话录音*/
    String LISTEN_HOUSE_RECORD_ORGANIZATION = "LISTEN_HOUSE_RECORD_ORGANIZATION";

    /**打卡数据查看*/
    String ATTENDANCE_COUNT_VIEW_ORGANIZATION = "ATTENDANCE_COUNT_VIEW_ORGANIZATION";
    /**预约看房管理*/
    String MANAGE_ORGANIZATION_VISITOR = "MANAGE_ORGANIZATION_VISITOR";

    /**客源查看列表*/
    String VIEW_REG_CUST_LIST_ORGANIZATION = "VIEW_REG_CUST_LIST_ORGANIZATION";
    /**房源钥匙管理*/
    String KEY_MANAGE_ORGANIZATION = "KEY_MANAGE_ORGANIZATION";
    /**
     * Paired HOUSE and CUST keys in the same EXPRESS pattern, differing only in that segment.
     */
    String EXPRESS_HOUSE_PHONE_ORGANIZATION = "EXPRESS_HOUSE_PHONE_ORGANIZATION";
    String EXPRESS_CUST_PHONE_ORGANIZATION = "EXPRESS_CUST_PHONE_ORGANIZATION";

    /**
     * The only key in this file without the ORGANIZATION segment, so it follows neither the
     * per-level scheme nor the organization scheme.
     */
    String PLATFORM_FANGKAN_OPER = "PLATFORM_FANGKAN_OPER";

}
