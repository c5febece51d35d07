/*
 * Int codes for three selection modes, kept only in source, so no trace of the annotation remains
 * at runtime.
 */
package com.solvidor.datang.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RegionalismType {
    /**
     * 全选，区域及板块
     */
    int SELECT_ALL = 0;
    /**
     * 选择区域
     */
    int SELECT_AREA = 1;
    /**
     * 选择板块
     */
    int SELECT_REGE = 2;
}
