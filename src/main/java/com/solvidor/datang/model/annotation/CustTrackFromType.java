package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 客户跟进来源类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CustTrackFromType {
    /**
     * 常规
     */
    int COMMON = 0;
    /**
     * 看本章
     */
    int LOOK_BOOK = 1;
    /**
     * 视频看房
     */
    int VIDEO_LOOK = 2;
}
