/*
 * Dagger factory for LocationUtil's sibling LocationOnceUtil: get, provideInstance and
 * newLocationOnceUtil each call the no-argument constructor, so every request yields a new object,
 * while create always returns the single shared factory.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class LocationOnceUtil_Factory implements Factory<LocationOnceUtil> {
  private static final LocationOnceUtil_Factory INSTANCE = new LocationOnceUtil_Factory();

  @Override
  public LocationOnceUtil get() {
    return provideInstance();
  }

  public static LocationOnceUtil provideInstance() {
    return new LocationOnceUtil();
  }

  public static LocationOnceUtil_Factory create() {
    return INSTANCE;
  }

  public static LocationOnceUtil newLocationOnceUtil() {
    return new LocationOnceUtil();
  }
}
