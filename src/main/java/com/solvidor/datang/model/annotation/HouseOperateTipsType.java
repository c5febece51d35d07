package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc：房源操作结果提示
 * <p>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseOperateTipsType {
    /**
     * 不提示
     */
    int NORMAL_TIPS = 0;
    /**
     * 需要用户权限
     */
    int NEED_USER_RIGHT = 1;
    /**
     * 发布完整性
     */
    int PUBLISHING = 2;
    /**
     * 有啊发布提示
     */
    int UU_PUBLISH_TIPS = 3;
    /**
     * 需要用户充值
     */
    int NEED_MONEY = 4;

    /**
     * 真房操作引导提示
     */
    int TRUE_HOUSE_GUIDE = 5;
    /**
     * 合作提示
     */
    int COOPERATION_TIPS = 6;
}
