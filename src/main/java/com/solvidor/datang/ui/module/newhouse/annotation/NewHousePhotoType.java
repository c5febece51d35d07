package com.solvidor.datang.ui.module.newhouse.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @类描述 户型图图片类型
 */

@Retention(value=RetentionPolicy.SOURCE)
public @interface NewHousePhotoType {
    /**
     * VR照片
     */
    int  VR_TYPE = 100;
    /**
     * 效果图
     */
    int EFFECT_PICTURE = 1;
    /**
     * 规划图
     */
    int PLANNING_PHOTO = 2;
    /**
     * 平面图
     */
    int FLOOR_PLAN = 3;
    /**
     * 样板图
     */
    int TEMPLATE_DRAWING = 4;
    /**
     * 实拍图
     */
    int LIVE_PHOTO = 5;
    /**
     * 配套图
     */
    int ASSORT_PHOTO = 6;
}
