/*
 * Dagger factory that builds a RateAdapter through its no-argument injectable constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class RateAdapter_Factory implements Factory<RateAdapter> {
  /**
   * The factory is stateless, so one shared instance serves every request.
   */
  private static final RateAdapter_Factory INSTANCE = new RateAdapter_Factory();

  @Override
  public RateAdapter get() {
    return provideInstance();
  }

  public static RateAdapter provideInstance() {
    return new RateAdapter();
  }

  public static RateAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Each call makes a new adapter; scoping is applied by the component, not here.
   */
  public static RateAdapter newRateAdapter() {
    return new RateAdapter();
  }
}
