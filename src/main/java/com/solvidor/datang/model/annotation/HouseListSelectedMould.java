package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc：房源列表选择模式
 * <p>
 */

@Retention(RetentionPolicy.SOURCE)
public @interface HouseListSelectedMould{

    /**
     * 默认模式，无特殊操作
     */
    int DEFAULT_MOULD = 0;
    /**
     * 视频
     */
    int SELECT_HOUSE_VIDEO = 1;
    /**
     * 全景
     */
    int SELECT_HOUSE_PANORAMA = 2;

    /**
     * 推荐给客户
     */
    int SELECT_HOUSE_CUSTOMER_RECOMMEND = 3;

    /**
     * 聊天房源分享
     */
    int SELECT_HOUSE_IM_SHARE = 4;

    /**
     * 带看任务添加房源
     */
    int SELECT_HOUSE_CUSTOMER_TASK_LOOK = 5;

    /**
     * 微信分享房源
     */
    int SELECT_HOUSE_WECHAT_SHARE = 6;

    /**
     * 真房聊天房源分享
     */
    int SELECT_HOUSE_TRUE_HOUSE_SHARE = 7;
}
