/*
 * Supplies SharedPreferencesUtils for dependency injection: create always returns one shared
 * factory object, while each get or newSharedPreferencesUtils call builds a fresh instance.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class SharedPreferencesUtils_Factory implements Factory<SharedPreferencesUtils> {
  private static final SharedPreferencesUtils_Factory INSTANCE = new SharedPreferencesUtils_Factory();

  @Override
  public SharedPreferencesUtils get() {
    return provideInstance();
  }

  public static SharedPreferencesUtils provideInstance() {
    return new SharedPreferencesUtils();
  }

  public static SharedPreferencesUtils_Factory create() {
    return INSTANCE;
  }

  public static SharedPreferencesUtils newSharedPreferencesUtils() {
    return new SharedPreferencesUtils();
  }
}
