package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 计数操作类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SubOptionType {
}
