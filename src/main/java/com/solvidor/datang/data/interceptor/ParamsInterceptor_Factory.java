/*
 * Supplies ParamsInterceptor objects for Dagger; create returns the one shared static INSTANCE,
 * and get, provideInstance and newParamsInterceptor each construct a new interceptor.
 */
package com.solvidor.datang.data.interceptor;

import dagger.internal.Factory;

public final class ParamsInterceptor_Factory
    implements Factory<ParamsInterceptor> {
  private static final ParamsInterceptor_Factory INSTANCE = new ParamsInterceptor_Factory();

  @Override
  public ParamsInterceptor get() {
    return provideInstance();
  }

  public static ParamsInterceptor provideInstance() {
    return new ParamsInterceptor();
  }

  public static ParamsInterceptor_Factory create() {
    return INSTANCE;
  }

  public static ParamsInterceptor newParamsInterceptor() {
    return new ParamsInterceptor();
  }
}
