/*
 * Marks a type with the BaseOrgFilter subclass to use; runtime retention lets reflection read it.
 */
package com.solvidor.datang.data.organization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface OrgFilter {
    Class<? extends BaseOrgFilter> filter();
}
