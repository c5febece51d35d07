/*
 * Query scope keys, each value equal to its own name. They range from the user alone up to the
 * whole company, plus a multi-select option.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FjdDefualtScopeId {
    String TEAM_LEVEL = "TEAM_LEVEL";//按组查询
    String SELF = "SELF";//查自己的
    String TEAM = "TEAM";//按部查询
    String COMAPNY = "COMAPNY";//按公司查询
    String USER_TEAM = "USER_TEAM";//多选查询
}
