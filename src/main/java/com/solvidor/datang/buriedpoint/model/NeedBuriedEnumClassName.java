package com.solvidor.datang.buriedpoint.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一张埋点表（枚举）或解析类：className中任一包名/类名片段包含在点击所在界面的类名中时，
 * 由名为analysisClassName的解析类处理该点击。BuriedPointManager在运行时通过反射读取。
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedBuriedEnumClassName {
    /**
     * 解析类的完整类名
     */
    String analysisClassName();

    /**
     * 交给该解析类处理的界面类名片段（通常为包名）
     */
    String[] className();
}
