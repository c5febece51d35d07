/*
 * Supplies HouseListSelectScopeAdapter instances to Dagger. create returns one shared, stateless
 * factory. get, provideInstance and newHouseListSelectScopeAdapter each build a new adapter
 * through the no-argument constructor; this factory caches nothing.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

/**
 * A {@link Factory} for HouseListSelectScopeAdapter.
 */
public final class HouseListSelectScopeAdapter_Factory implements Factory<HouseListSelectScopeAdapter> {
  /**
   * Holds no state, so a single instance serves every caller.
   */
  private static final HouseListSelectScopeAdapter_Factory INSTANCE = new HouseListSelectScopeAdapter_Factory();

  @Override
  public HouseListSelectScopeAdapter get() {
    return provideInstance();
  }

  public static HouseListSelectScopeAdapter provideInstance() {
    return new HouseListSelectScopeAdapter();
  }

  public static HouseListSelectScopeAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseListSelectScopeAdapter newHouseListSelectScopeAdapter() {
    return new HouseListSelectScopeAdapter();
  }
}
