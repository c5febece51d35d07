/*
 * Dagger factory for CallUtils: one shared factory object, reached through create(), hands out a
 * new CallUtils on each get(), and the static methods build one directly without caching.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class CallUtils_Factory implements Factory<CallUtils> {
  private static final CallUtils_Factory INSTANCE = new CallUtils_Factory();

  @Override
  public CallUtils get() {
    return provideInstance();
  }

  public static CallUtils provideInstance() {
    return new CallUtils();
  }

  public static CallUtils_Factory create() {
    return INSTANCE;
  }

  public static CallUtils newCallUtils() {
    return new CallUtils();
  }
}
