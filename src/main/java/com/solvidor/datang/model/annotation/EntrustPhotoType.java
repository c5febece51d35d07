/*
 * Integer photo types for entrustments. ENTRUST_TYPE, ENTRUST_EXTRA and ENTRUST_JOURNEY all equal
 * 1, so a stored 1 cannot tell these three apart.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc：委托图片类型
 * <p>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EntrustPhotoType {

    int ENTRUST_TYPE = 1;

    int ENTRUST_EXTRA = 1;

    int ENTRUST_JOURNEY = 1;

    int ENTRUST_PROPERTY = 2;

    int ENTRUST_OWNERIDENTITY = 3;

    int ENTRUST_OTHER = 4;
}
