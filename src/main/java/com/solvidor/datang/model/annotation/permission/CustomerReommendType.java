package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推荐客源类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustomerReommendType {
    /** 微店*/
    String RECOMMEND_WEIDIAN = "-4013";
    /** 微信*/
    String RECOMMEND_WEICHAT = "-4014";

}
