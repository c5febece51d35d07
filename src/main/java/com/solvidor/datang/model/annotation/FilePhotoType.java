/*
 * Integer photo categories for customer files and for contracts, kept together in one annotation.
 */
package com.solvidor.datang.model.annotation;

import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@SuppressLint("UniqueConstants")
public @interface FilePhotoType {
    int CUSTOMER_IDENTITY_TYPE = 1;//客户证件
    int CUSTOMER_SENIORITY_TYPE = 2;//客户资历
    int CUSTOMER_OTHER_TYPE = 3;//客户其他
    int CUSTOMER_MARRIAGE_TYPE = 100;//客户婚姻
    int COMPACT_ENTRUST = 1;// 委托合同
    int COMPACT_MAKE = 2;// 制定合同
    int COMPACT_FILE = 3;// 合同备案
    int COMPACT_OTHER = 4;// 合同其他
}
