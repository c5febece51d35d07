package com.solvidor.datang.model.annotation.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 集团系统运行模式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PlatformSystemRunModel {

    /** 0 :公用 */
    String PLATFORM_PUBLIC = "PLATFORM_PUBLIC";

    /** 1:联盟 */
    String PLATFORM_UNION = "PLATFORM_UNION";

}
