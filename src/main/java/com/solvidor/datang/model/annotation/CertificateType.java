package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describe: 证件类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CertificateType {
    /**
     * 身份证
     */
    String IDENTITY_CARD = "身份证";
    /**
     * 回乡证
     */
    String VILLAGE_CARD = "回乡证";
    /**
     * 士兵证
     */
    String SOLDIER_CARD = "士兵证";
    /**
     * 护照
     */
    String PASSPORT_CARD = "护照";
    /**
     * 台胞证
     */
    String COMPATRIOTS_CARD = "台胞证";
    /**
     * 军官证
     */
    String OFFICE_CARD = "军官证";
}
