/*
 * Dagger factory that builds the adapter with its no-argument constructor. The factory holds no
 * state, so create always returns one shared instance.
 */
package com.solvidor.datang.ui.module.united_sell.adapter;

import dagger.internal.Factory;

public final class UnitedHouseListAdapter_Factory implements Factory<UnitedHouseListAdapter> {
  private static final UnitedHouseListAdapter_Factory INSTANCE = new UnitedHouseListAdapter_Factory();

  @Override
  public UnitedHouseListAdapter get() {
    return provideInstance();
  }

  public static UnitedHouseListAdapter provideInstance() {
    return new UnitedHouseListAdapter();
  }

  public static UnitedHouseListAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a fresh adapter the same way get does.
   */
  public static UnitedHouseListAdapter newUnitedHouseListAdapter() {
    return new UnitedHouseListAdapter();
  }
}
