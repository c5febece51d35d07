/*
 * Chinese labels for the low, middle, high and ultra-high floor bands, compared as text.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FloorDivideType {
    String LOW = "低楼层";

    String MIDDLE = "中楼层";

    String HIGH = "高楼层";

    String ULTRAHIGH = "超高楼层";
}
