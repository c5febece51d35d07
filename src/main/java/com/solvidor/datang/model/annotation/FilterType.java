/*
 * Chinese display labels for filtering by staff or by scope.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FilterType {

    String STAFF = "员工";

    String STORE = "范围";
}
