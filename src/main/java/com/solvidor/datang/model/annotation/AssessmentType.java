/*
 * Int codes for assessment item types, running from 2 to 6. The annotation exists only at compile
 * time.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AssessmentType {
    int HOUSE_ADD = 2;//添加房源
    int CUSTOMER_ADD = 3;//添加客源
    int TAKE_LOOK = 4;//带看量
    int KEY = 5;//钥匙
    int SURVEY = 6;//实勘量
}
