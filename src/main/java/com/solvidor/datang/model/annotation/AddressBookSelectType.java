/*
 * Int codes for address-book selection modes, each one above the last starting from 0, so
 * SELECT_FROM_YEJI works out to 8. COMPACT_SCOPE and WORK_SCHEDULE_SCOPE share the value 9.
 */
package com.solvidor.datang.model.annotation;

/**
 * @description 通讯录选择
 */
public @interface AddressBookSelectType {
    int SELECT_IM_FORWARDING = 0;
    int SELECT_TRACK_MORE = SELECT_IM_FORWARDING + 1;
    int SELECT_SCOPE = SELECT_TRACK_MORE + 1;
    int SELECT_SCOPE_FROM_WEB = SELECT_SCOPE + 1;
    int SELECT_SCOPE_FROM_ORG = SELECT_SCOPE_FROM_WEB + 1;
    int SELECT_SCOPE_FROM_ROLE_SETING = SELECT_SCOPE_FROM_ORG + 1; // 角色设置
    int SELECT_SCOPE_FROM_MANGE_LEVEL = SELECT_SCOPE_FROM_ROLE_SETING + 1; // 分管级别
    int SELECT_LEADING = SELECT_SCOPE_FROM_MANGE_LEVEL + 1; //活动负责人
    int SELECT_FROM_YEJI = SELECT_LEADING + 1; //业绩
    int COMPACT_SCOPE = 9;
    int WORK_SCHEDULE_SCOPE = 9;
}
