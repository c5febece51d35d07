/*
 * String keys naming address-book path node types, covering company, group, region, area, store
 * and user ids plus title markers. The annotation exists only at compile time.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 通讯录路径节点类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AddressBookPathNodeType {
    String COMPANY = "compId";
    String GROUP = "grId";
    String REGION = "regId";
    String AREA = "areaId";
    String STORE = "deptId";
    String USER = "userId";
    String TITLE = "title";
    String AREA_TITLE = "area_title";
    String WAR_ID = "warId";
}
