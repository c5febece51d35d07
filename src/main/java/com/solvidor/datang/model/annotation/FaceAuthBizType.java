/*
 * String codes "1" to "9", each naming the business flow that a face or identity authentication
 * belongs to. All values are distinct.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 各业务对应的认证类型标示
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FaceAuthBizType {
    String RENT_AUTH = "1";// 租房认证

    String REAL_AUTH = "2";// 真房认证

    String LOGIN_AUTH = "3";// 登录认证

    String FACE_AUTH_FOR_REAL = "4";//人脸识别认证

    String FACE_ENTRUST_BOOK = "5";//委托书房源方人脸认证

    String FACE_TAKE_LOOK_BOOK = "6";//带看确认书核实人人脸认证

    String FACE_PROPERTY_SEE_HOUSE = "7";//查看产调人脸认证

    String FACE_PROPERTY_BORROW_HOUSE_KEY = "8";//查看产调借钥匙人脸认证

    String FACE_WITH_REFUND = "9";//准备退保证金时人脸认证
}
