package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 公共语句类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CommonLanguageType {
    /**
     * 添加公共语句
     */
    int COMMON_LANGUAGE_ADD = 1;
    /**
     * 编辑公共语句
     */
    int COMMON_LANGUAGE_EDIT = 2;
}
