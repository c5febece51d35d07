/*
 * Marks a field with a dictionary type and a value field name; runtime retention lets code read
 * these marks by reflection.
 */
package com.solvidor.datang.frame;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段字典转换
 */
@Retention(RetentionPolicy.RUNTIME)//注解的生命周期 这保证了注解将存在与类文件和运行时
@Target(ElementType.FIELD)//只能用在字段上面，用在其它地方编译就报错
public @interface DicDefinition {
    /**
     * Separator string, "|" unless set.
     */
    String spliter() default "|";
    /**
     * 字典类型
     */
    String dicType();

    /**
     * 字典字段名称
     */
    String dicValueFiledName();
}
