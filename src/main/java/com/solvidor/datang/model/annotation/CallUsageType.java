package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 电话拨打页面
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CallUsageType {
    /**
     * 委托订单详情拨打电话
     */
    String B_OREDER_DETAIL = "1";
    /**
     * IM会话列表，委托订单详情拨打电话
     */
    String B_IM_ORDER_DETEIL = "2";
    /**
     * 业主房源，求购单详情拨打电话
     */
    String OWNER_HOUSE = "3";
    /**
     * 新房带看拨打电话
     */
    String NEW_HOUSE_LOOK = "4";
    /**
     * 新房IM拨打电话
     */
    String NEW_HOUSE_IM = "5";
}
