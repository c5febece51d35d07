/*
 * A single string flag, "1", that marks a purchase request as asking for help.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc：委托求购帮选
 * <p>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HelpType {

    String IS_HELP = "1";
}
