package com.solvidor.datang.ui.module.newhouse.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @类描述 报备电话号码显示方式
 */

@Retention(value=RetentionPolicy.SOURCE)
public @interface ReportPhoneType {
    /**
     * 全显示
     */
    int  ALL = 1;
    /**
     * 显示前3位及后4位
     */
    int TOP_THREE_END_FOUR = 2;
    /**
     * 显示前9位
     */
    int TOP_NINE = 3;
    /**
     * 显示前7位
     */
    int TOP_SEVEEN = 4;
}
