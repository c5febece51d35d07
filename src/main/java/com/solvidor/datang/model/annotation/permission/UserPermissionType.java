/*
 * Lists the string keys for entries in a user's permission list, held as constants on a
 * source-retained annotation that the compiler discards, so the type acts only as a namespace.
 * Each value repeats its constant's name. Because the constants are inlined into callers at
 * compile time, a changed value needs those callers recompiled.
 */
package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户权限列表具体权限的key（来自后台权限类型）
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UserPermissionType {

    /**
     * 业务语音笔记
     */
    String LISTEN_CUST_ORGANIZATION_VOICE_NOTES = "LISTEN_CUST_ORGANIZATION_VOICE_NOTES";
    /**
     * 业务语音笔记
     */
    String LISTEN_HOUSE_ORGANIZATION_VOICE_NOTES = "LISTEN_HOUSE_ORGANIZATION_VOICE_NOTES";

    /**
     * 业务语音笔记权限开关
     */
    String LISTEN_VOICE_NOTES = "LISTEN_VOICE_NOTES";

    /**
     * 分配 修改角色(中介圈角色管理权限，原角色管理权限标志)
     */
    String ROLE_MANAGE = "ROLE_MANAGE";

    /**
     * 帆帆角色管理权限标志
     */
    String CREATE_STAFF_COMP = "CREATE_STAFF_COMP";
    /**
     * The CREATE_STAFF, KEY_MANAGE and MGR_OTHER_BIZ_DATA groups each come in variants that differ
     * only by suffix (COMP, AREA, DEPT, REG, plus GROUP for MGR_OTHER_BIZ_DATA), and each variant
     * is its own key string.
     */
    String CREATE_STAFF_AREA = "CREATE_STAFF_AREA";
    String CREATE_STAFF_DEPT = "CREATE_STAFF_DEPT";
    String CREATE_STAFF_REG = "CREATE_STAFF_REG";
    String KEY_MANAGE_COMP = "KEY_MANAGE_COMP";
    String KEY_MANAGE_AREA = "KEY_MANAGE_AREA";
    String KEY_MANAGE_DEPT = "KEY_MANAGE_DEPT";
    String KEY_MANAGE_REG = "KEY_MANAGE_REG";

    /**
     * Only the COMP and DEPT levels have a BULLET key beside their ORGANIZATION key, while the
     * AREA, REG and GROUP levels have only the ORGANIZATION key.
     */
    String MANAGE_COMP_ORGANIZATION = "MANAGE_COMP_ORGANIZATION";
    String MANAGE_COMP_BULLET = "MANAGE_COMP_BULLET";
    String MANAGE_AREA_ORGANIZATION = "MANAGE_AREA_ORGANIZATION";
    String MANAGE_REG_ORGANIZATION = "MANAGE_REG_ORGANIZATION";
    String MANAGE_DEPT_ORGANIZATION = "MANAGE_DEPT_ORGANIZATION";
    String MANAGE_DEPT_BULLET = "MANAGE_DEPT_BULLET";
    String MANAGE_GROUP_ORGANIZATION = "MANAGE_GROUP_ORGANIZATION";

    String MGR_OTHER_BIZ_DATA_AREA = "MGR_OTHER_BIZ_DATA_AREA";
    String MGR_OTHER_BIZ_DATA_COMP = "MGR_OTHER_BIZ_DATA_COMP";
    String MGR_OTHER_BIZ_DATA_DEPT = "MGR_OTHER_BIZ_DATA_DEPT";
    String MGR_OTHER_BIZ_DATA_GROUP = "MGR_OTHER_BIZ_DATA_GROUP";
    String MGR_OTHER_BIZ_DATA_REG = "MGR_OTHER_BIZ_DATA_REG";

    /**
     * AUDIT_CREATE_STAFF carries no level suffix, while the REGISTRATION audits come in COMP,
     * AREA, DEPT, REG and GROUP variants.
     */
    String AUDIT_CREATE_STAFF = "AUDIT_CREATE_STAFF";
    String AUDIT_COMP_REGISTRATION = "AUDIT_COMP_REGISTRATION";
    String AUDIT_AREA_REGISTRATION = "AUDIT_AREA_REGISTRATION";
    String AUDIT_DEPT_REGISTRATION = "AUDIT_DEPT_REGISTRATION";
    String AUDIT_REG_REGISTRATION = "AUDIT_REG_REGISTRATION";
    String AUDIT_GROUP_REGISTRATION = "AUDIT_GROUP_REGISTRATION";
    String LOCK_BUILDING = "LOCK_BUILDING";
    String DELETE_HOUSE_PHOTOANDVIDEO = "DELETE_HOUSE_PHOTOANDVIDEO";
    String HOUSE_CANCEL_FUNCAN = "HOUSE_CANCEL_FUNCAN";
    String WORKCOUNT_TARGET_CONFIG = "WORKCOUNT_TARGET_CONFIG";
    String CANCEL_HOUSE_PROXY = "CANCEL_HOUSE_PROXY";
    String EDIT_PROPERTY_MANAGER = "EDIT_PROPERTY_MANAGER";
    String DOWN_PLATFORM_HOUSE = "DOWN_PLATFORM_HOUSE";
    String BUILD_SELL_CONTROL_TABLE = "BUILD_SELL_CONTROL_TABLE";
    String VIEW_ALL_ZX_WORK = "VIEW_ALL_ZX_WORK";
    String DEAL_LOCK_VIEW = "DEAL_LOCK_VIEW";
    String WORK_CIRCLE_PLATFORM_PUBLISHING_RIGHTS = "WORK_CIRCLE_PLATFORM_PUBLISHING_RIGHTS";



}
