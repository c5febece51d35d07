package com.solvidor.datang.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description 字段值校验（ValueCheckUtils 通过反射读取，故为 RUNTIME）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ValueCheck {
    /**
     * 校验类型，可多个，与 errorMsg 一一对应
     */
    CheckType[] checkType();

    /**
     * 校验不通过时的提示，与 checkType 一一对应
     */
    String[] errorMsg();

    /**
     * 校验顺序
     */
    int index();

    enum CheckType {
        EMPTY, PHONE, IDCARD, EMAIL
    }
}
