/*
 * Scope keys for earnings. ORG_ID is the odd one out: its value is the camel-case text
 * organizationId rather than an uppercase key.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EarningScopeType {
    String REG = "REG";
    String COMP = "COMP";
    String DEPT = "DEPT";
    String GROUP = "GROUP";
    String USER = "USER";
    String WAR = "WAR";
    String AREA = "AREA";
    String ORG_ID = "organizationId";
}
