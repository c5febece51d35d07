/*
 * Supplies AppointUrlInterceptor objects for Dagger; the factory holds no state, so create always
 * returns the one static INSTANCE, while get, provideInstance and newAppointUrlInterceptor each
 * build a new interceptor.
 */
package com.solvidor.datang.data.interceptor;

import dagger.internal.Factory;

public final class AppointUrlInterceptor_Factory
    implements Factory<AppointUrlInterceptor> {
  private static final AppointUrlInterceptor_Factory INSTANCE = new AppointUrlInterceptor_Factory();

  @Override
  public AppointUrlInterceptor get() {
    return provideInstance();
  }

  public static AppointUrlInterceptor provideInstance() {
    return new AppointUrlInterceptor();
  }

  public static AppointUrlInterceptor_Factory create() {
    return INSTANCE;
  }

  public static AppointUrlInterceptor newAppointUrlInterceptor() {
    return new AppointUrlInterceptor();
  }
}
