package com.solvidor.datang.buriedpoint.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记TabLayoutBuriedPointEnum中的tab：点击后记录为所在Activity当前的tab，供停留时长统计匹配
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedStayTime {
}
