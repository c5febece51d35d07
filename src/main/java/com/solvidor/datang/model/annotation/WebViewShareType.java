package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * WebView 的分享类型定义注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WebViewShareType {
    //普通请求
    String COMMON = "1";
    // 首页盖图
    String HOME_MERGE = "2";
    // 首页图文
    String HOME_PHOTO = "3";
    /** 房源图文 */
    String URL_AND_PHOTO = "4";
    /** 分享真房源 */
    String IMAGE_SHARE = "5";
    //可长按保存图片的页面
    String BUSINESS = "10";
// 1:通用：分享链接url和title
// 2:分享盖图，
// 3:分享图文
// 4:分享url和photo（分享房源）
// 5:分享图片imgUrl（分享真房源）
// 10:业务地方，保存图片
}
