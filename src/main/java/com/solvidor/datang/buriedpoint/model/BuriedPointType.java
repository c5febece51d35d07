/*
 * Integer codes for how an event was captured, held in BuriedPointModel.buriedPointType; only
 * CLICK is documented.
 */
package com.solvidor.datang.buriedpoint.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuriedPointType {

    /**
     * 点击类型 如点击view等
     */
    int CLICK = 1;
    int BROWSE = 2;
    int TABLAYOUT = 3;
    int CLICK_WEB = 4;
    int PERMISSION = 5;
}
