/*
 * An empty annotation kept only in source, with no constants.
 */
package com.solvidor.datang.ui.module.newhouse.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NewHouseUsageType {
}
