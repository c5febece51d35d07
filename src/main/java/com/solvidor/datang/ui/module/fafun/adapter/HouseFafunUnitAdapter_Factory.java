/*
 * Dagger factory for the adapter: get, provideInstance and newHouseFafunUnitAdapter each build a
 * fresh adapter through its empty constructor, while create always returns the one shared factory.
 */
package com.solvidor.datang.ui.module.fafun.adapter;

import dagger.internal.Factory;

public final class HouseFafunUnitAdapter_Factory implements Factory<HouseFafunUnitAdapter> {
  private static final HouseFafunUnitAdapter_Factory INSTANCE = new HouseFafunUnitAdapter_Factory();

  @Override
  public HouseFafunUnitAdapter get() {
    return provideInstance();
  }

  public static HouseFafunUnitAdapter provideInstance() {
    return new HouseFafunUnitAdapter();
  }

  public static HouseFafunUnitAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseFafunUnitAdapter newHouseFafunUnitAdapter() {
    return new HouseFafunUnitAdapter();
  }
}
