package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FjdPermissionType {
    /**
     * Company scope is minus one and zero limits results to the user's own.
     */
    int ALL = -1; //公司权限  查询/导出 房源
    int SELF = 0; //查询自己 owner
    int TEAM_LEVEL = 1;//组权限  查询/导出 房源
    int TEAM = 2; //部权限  查询/导出 房源
}
