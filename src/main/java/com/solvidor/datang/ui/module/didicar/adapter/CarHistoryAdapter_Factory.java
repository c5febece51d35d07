/*
 * Dagger factory for CarHistoryAdapter, which has no dependencies. One shared factory instance is
 * returned by create, but get and provideInstance build a new adapter on every call.
 */
package com.solvidor.datang.ui.module.didicar.adapter;

import dagger.internal.Factory;

public final class CarHistoryAdapter_Factory implements Factory<CarHistoryAdapter> {
  /**
   * Stateless, so one instance can serve every injection site.
   */
  private static final CarHistoryAdapter_Factory INSTANCE = new CarHistoryAdapter_Factory();

  @Override
  public CarHistoryAdapter get() {
    return provideInstance();
  }

  public static CarHistoryAdapter provideInstance() {
    return new CarHistoryAdapter();
  }

  public static CarHistoryAdapter_Factory create() {
    return INSTANCE;
  }

  public static CarHistoryAdapter newCarHistoryAdapter() {
    return new CarHistoryAdapter();
  }
}
