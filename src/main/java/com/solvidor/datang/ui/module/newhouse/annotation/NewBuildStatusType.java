package com.solvidor.datang.ui.module.newhouse.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 1，待售
 *       2，在售
 *       3，未建成售
 *       4，引资待售
 *       5，现售待租
 */

@Retention(value=RetentionPolicy.SOURCE)
public @interface NewBuildStatusType {

    /**
     * 待售
     */
    int WAITING_TO_SALE = 1;
    /**
     * 在售
     */
    int NOW_TO_SALE = 2;
    /**
     * 未建成售
     */
    int NO_BUILD_TO_SALE = 3;
    /**
     * 引资代售
     */
    int ATTRACT_INVESTMENT = 4;
    /**
     * 现售代租
     */
    int NOW_TO_RENT = 5;
}
