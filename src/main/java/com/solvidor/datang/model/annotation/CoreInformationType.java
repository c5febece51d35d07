package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 需要展示单选框类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CoreInformationType{
    /**
     * 性别
     */
    int OWNER_GENDER = 0;
    /**
     * 联系手机类型
     */
    int OWNER_PHONE_TYPE = 1;
    /**
     * 联系备用手机
     */
    int OWNER_SPARE_PHONE_TYPE = 2;
    /**
     * 共有人性别
     */
    int JOINT_OWNER_GENDER = 3;
    /**
     * 共有人联系电话
     */
    int JOINT_PHONE_TYPE = 4;
}
