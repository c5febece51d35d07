/*
 * Lists the allowed payment combinations as int constants from 0 to 4 on an annotation type, for
 * use as an int-valued marker.
 */
package com.solvidor.datang.ui.module.common.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention, the annotation is discarded at compile time, so nothing can check it by
 * reflection at runtime; only the int constants remain usable.
 */
@Retention(RetentionPolicy.SOURCE)
/**
 * 描述： 能够提供的支付方式
 */
public @interface PayProduceType {


    /**
     * 只能培训卷支付
     */
    int ONLY_TRAINING_ROLL = 0;


    /**
     * 只支持支付宝
     */
    int ONLY_ALIPAY = 1;

    /**
     * 只支持微信
     */
    int ONLY_WECHART = 2;

    /**
     * 支持支付宝和卷
     */
    int ROLL_AND_ALIPAY = 3;
    /**
     * 支持微信和卷
     */
    int ROLL_AND_WECHART = 4;


}
