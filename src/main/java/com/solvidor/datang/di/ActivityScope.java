package com.solvidor.datang.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 在做依赖注入时，会传入一个 {@code scopeType} 参数， {@code scopeType} 是一个注解，不同的范围（{@code scopeType}）内，
 * 同一个类实例化出来的对象是不一样的，在同一个范围（{@code scopeType}）内，同一个类实例化出来的对象是一样的。
 * 不主动指定范围（{@code scopeType}）的话，默认实例化的时候都是new一个新的实例。
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
