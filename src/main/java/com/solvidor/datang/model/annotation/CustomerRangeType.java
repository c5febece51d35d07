package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 客户信息类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CustomerRangeType {
    /**
     * 预算
     */
    String PRICE_RANGE = "预算";
    /**
     * 面积
     */
    String AREA_RANGE = "面积";
    /**
     * 楼层
     */
    String FLOOR_RANGE = "楼层";
    /**
     * 户型
     */
    String ROOM_RANGE = "户型";
}
