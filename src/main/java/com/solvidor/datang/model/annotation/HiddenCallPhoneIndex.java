/*
 * Integer index 1 to 5 choosing which number to call: the owner's first or second phone, or one of
 * three contacts' phones.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HiddenCallPhoneIndex {

    int OWNER_PHONE = 1;//房东电话

    int OWNER_PHONE2 = 2;//房东电话2

    int JOINT_PHONE = 3;//联系人一电话

    int JOINT_PHONE4 = 4;//联系人二电话

    int JOINT_PHONE5 = 5;//联系人三电话
}
