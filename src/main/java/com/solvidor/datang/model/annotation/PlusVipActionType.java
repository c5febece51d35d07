package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description Plus会员使用记录的操作类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PlusVipActionType {
}
