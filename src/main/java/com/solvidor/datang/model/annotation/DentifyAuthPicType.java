/*
 * String codes "1" to "6" for kinds of authentication pictures. DEAL_PICTRUE and DEAL_PICTRUE2 are
 * two separate codes that carry the same label.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DentifyAuthPicType {

    String OWNER_ID_CARD = "1";//ownerIdCard
    String RENT_ID_CARD = "2";//rentIdCard
    String OWNER_PROPERTY = "3";//房产证
    String SCENE_PICTRUE = "4";//房源
    String DEAL_PICTRUE = "5";//成交证明
    String DEAL_PICTRUE2 = "6";//成交证明
}
