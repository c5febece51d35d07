/*
 * Supplies HostSelectionInterceptor objects for Dagger; create always returns the single stateless
 * static INSTANCE, while get, provideInstance and newHostSelectionInterceptor each construct a new
 * interceptor, so a host set on one is not seen by another.
 */
package com.solvidor.datang.data.interceptor;

import dagger.internal.Factory;

public final class HostSelectionInterceptor_Factory
    implements Factory<HostSelectionInterceptor> {
  private static final HostSelectionInterceptor_Factory INSTANCE = new HostSelectionInterceptor_Factory();

  @Override
  public HostSelectionInterceptor get() {
    return provideInstance();
  }

  public static HostSelectionInterceptor provideInstance() {
    return new HostSelectionInterceptor();
  }

  public static HostSelectionInterceptor_Factory create() {
    return INSTANCE;
  }

  public static HostSelectionInterceptor newHostSelectionInterceptor() {
    return new HostSelectionInterceptor();
  }
}
