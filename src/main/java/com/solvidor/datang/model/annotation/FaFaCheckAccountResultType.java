/*
 * String result codes for an account check. "0" means the check passed, "1001" to "1008" name
 * specific failures, and "1009" covers unknown errors.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The codes are strings, so a returned "0" matches CHECK_USER_ACC_SUCC through equals on its
 * content, not through identity.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FaFaCheckAccountResultType {
    /**
     * 密码填写错误
     */
    String USER_PASS_ERROR_NEW = "1001";
    /**
     * 今日置顶限制
     */
    String USER_PUB_TOP_TODAY = "1002";
    /**
     * 不具备置顶权限
     */
    String USER_NOT_PRIVILEGE = "1003";
    /**
     * 未购买云发布产品
     */
    String NOT_BUY_PACKAGE = "1004";
    /**
     * 传递值为空校验通过
     */
    String USER_PUB_TOP = "1005";
    /**
     * 置顶房客限制
     */
    String USER_TOP_STOCK = "1006";
    /**
     * 套餐到期
     */
    String PACKAGE_EXPIRATION = "1007";
    /**
     * 无权限使用产品
     */
    String NO_CAN_USE = "1008";
    /**
     * 未知错误
     */
    String UNKNOWN = "1009";
    /**
     * 校验检测成功
     */
    String CHECK_USER_ACC_SUCC = "0";
}
