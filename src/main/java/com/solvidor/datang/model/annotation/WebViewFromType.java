package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * WebView 的请求来源类型定义注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WebViewFromType {
    //普通请求
    int COMMON = 1;
    // 首页盖图
    int HOME_MERGE = 2;
    // 首页图文
    int HOME_PHOTO = 3;
    /** 房源图文 */
    int FROM_HOUSE_POSTER = 4;
    /** 分享真房源 */
    int FROM_SHARE_TRUE_HOUSE_LIST = 5;
    /** 客源报备 */
    int FROM_HOUSE_BOOK=10;
    /** 房源长图海报  */
    int FROM_LONG_PHOTO=11;
    /**门店业绩数字主播长图海报  */
    int FROM_SMALL_STORE_LONG_PHOTO=12;
    //房源分享真房源
    int FROM_DIALOG_STORE_HOUSE_BOOK=13;

    //业绩数字填写上传  --海报--
    int FROM_HOUSE_DIALOG_POSTER=14;
}
