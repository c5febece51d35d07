/*
 * Integer employee file codes 1 to 5. They are retained at runtime, and only the numeric values
 * are compared, not the names.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * fileTypeID
 * 1-身份证
 * 2-毕业证书
 * 3-荣誉证书
 * 4-员工档案
 * 5-其他证书
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EmployeeFileType {
    int ID_CARD = 1;
    int SCHOOL_DUCUMENTS = 2;
    int HONOR_DUCUMENTS = 3;
    int PROFILE = 4;
    int OTHER = 5;
}
