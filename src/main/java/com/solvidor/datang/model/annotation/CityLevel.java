package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 城市等级
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CityLevel {
    /**
     * 1线
     */
    int ONE = 1;
    /**
     * 2线
     */
    int TWO = 2;
    /**
     * 3线
     */
    int THREE = 3;
    /**
     * 4线
     */
    int FOUR = 4;
}
