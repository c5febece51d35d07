package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 建筑模式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BuildingModeType {
    /**
     * 楼层
     */
    int TYPE_ROOFMODE = 0;
    /**
     * 多高层
     */
    int TYPE_HAOMODE = 2;
}
