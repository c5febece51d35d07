package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 钥匙状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface KeyStatus {
}
