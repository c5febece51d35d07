/*
 * Supplies PrivateHostSelectionInterceptor objects for Dagger; the factory holds no state, so
 * create always returns the single static INSTANCE, while get, provideInstance and
 * newPrivateHostSelectionInterceptor each construct a new interceptor with no host set.
 */
package com.solvidor.datang.data.interceptor;

import dagger.internal.Factory;

public final class PrivateHostSelectionInterceptor_Factory
    implements Factory<PrivateHostSelectionInterceptor> {
  private static final PrivateHostSelectionInterceptor_Factory INSTANCE = new PrivateHostSelectionInterceptor_Factory();

  @Override
  public PrivateHostSelectionInterceptor get() {
    return provideInstance();
  }

  public static PrivateHostSelectionInterceptor provideInstance() {
    return new PrivateHostSelectionInterceptor();
  }

  public static PrivateHostSelectionInterceptor_Factory create() {
    return INSTANCE;
  }

  public static PrivateHostSelectionInterceptor newPrivateHostSelectionInterceptor() {
    return new PrivateHostSelectionInterceptor();
  }
}
