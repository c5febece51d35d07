package com.solvidor.datang.buriedpoint.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记NeedStatisticsKeepTime中的条目：只有上一个埋点id在该条目的preEId中时才统计停留时长
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedMatchPreId {
}
