/*
 * Numbers the VR creation types 0 to 3: house, kt, cw and other.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CreateVrType {
    /**
     * 房源类型
     */
    int HOUSE_TYPE = 0;
    /**
     * kt类型
     */
    int KT_TYPE = 1;
    /**
     * cw类型
     */
    int CW_TYPE = 2;
    /**
     * 其他类型
     */
    int OTHER_TYPE = 3;
}
