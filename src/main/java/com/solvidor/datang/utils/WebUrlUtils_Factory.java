/*
 * Dagger factory for WebUrlUtils; the constructor needs no dependencies, so one shared factory
 * instance serves every request.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class WebUrlUtils_Factory implements Factory<WebUrlUtils> {
  private static final WebUrlUtils_Factory INSTANCE = new WebUrlUtils_Factory();

  @Override
  public WebUrlUtils get() {
    return provideInstance();
  }

  public static WebUrlUtils provideInstance() {
    // Each call builds a new instance.
    return new WebUrlUtils();
  }

  public static WebUrlUtils_Factory create() {
    return INSTANCE;
  }

  public static WebUrlUtils newWebUrlUtils() {
    return new WebUrlUtils();
  }
}
