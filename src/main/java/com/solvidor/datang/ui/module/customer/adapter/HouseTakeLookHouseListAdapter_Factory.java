/*
 * Dagger factory for HouseTakeLookHouseListAdapter: create() hands out one shared factory, while
 * get(), provideInstance() and newHouseTakeLookHouseListAdapter() each build a new adapter through
 * its no-argument constructor.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class HouseTakeLookHouseListAdapter_Factory implements Factory<HouseTakeLookHouseListAdapter> {
  /**
   * Holds no state, so one instance serves every caller.
   */
  private static final HouseTakeLookHouseListAdapter_Factory INSTANCE = new HouseTakeLookHouseListAdapter_Factory();

  @Override
  public HouseTakeLookHouseListAdapter get() {
    return provideInstance();
  }

  public static HouseTakeLookHouseListAdapter provideInstance() {
    return new HouseTakeLookHouseListAdapter();
  }

  public static HouseTakeLookHouseListAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseTakeLookHouseListAdapter newHouseTakeLookHouseListAdapter() {
    return new HouseTakeLookHouseListAdapter();
  }
}
