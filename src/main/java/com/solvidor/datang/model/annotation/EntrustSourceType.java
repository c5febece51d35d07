/*
 * Integer codes 0 to 2 that say where an entrusted listing came from.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc：房源来源
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EntrustSourceType {

    int entrust_form_uu_app = 0;

    int entrust_from_youjia = 1;

    int entrust_form_weidian = 2;
}
