package com.solvidor.datang.buriedpoint.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记NeedStatisticsKeepTime中的条目：只有所在Activity最后点击的tab名称与条目的name相同时才统计停留时长
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedMatchTab {
}
