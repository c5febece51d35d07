package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 拨打电话类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CallPhotoType {
    /**
     * 未开启拨打功能
     */
    String TYPE_NO_CALL = "0";
    /**
     * 隐私号码拨打电话
     */
    String TYPE_HIDE_CALL = "1";

    /**
     * 网络拨打电话
     */
    String TYPE_IP_CALL = "2";

    /**
     * 普通拨打电话
     */
    String TYPE_CALL_PHONE = "3";

    /**
     * 400拨打电话
     */
    String TYPE_CALL_400 = "4";
}
