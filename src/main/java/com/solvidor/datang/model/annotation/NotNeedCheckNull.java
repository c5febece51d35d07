package com.solvidor.datang.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description 比较字段变化时不需要做非空判断的字段（ObjectsUtils 通过反射读取，故为 RUNTIME）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotNeedCheckNull {
}
