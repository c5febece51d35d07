/*
 * Integer codes 1 to 4 for record events about looks and keys. RUNTIME retention keeps the
 * annotation readable through reflection.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicRecordType {
    /**
     * 	1-已带看；2-已借钥匙；3-已归还钥匙；4-已确认带看
     */
    int TAKELOOK = 1;
    int BORROWKEY = 2;
    int RETURNKEY = 3;
    int CONFIRMLOOK = 4;
}
