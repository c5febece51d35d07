/*
 * Supplies HousePlanAdapter objects to Dagger. create returns one shared, stateless factory, while
 * get, provideInstance and newHousePlanAdapter each construct a new adapter; this factory holds no
 * adapter between calls.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HousePlanAdapter_Factory implements Factory<HousePlanAdapter> {
  private static final HousePlanAdapter_Factory INSTANCE = new HousePlanAdapter_Factory();

  @Override
  public HousePlanAdapter get() {
    return provideInstance();
  }

  public static HousePlanAdapter provideInstance() {
    return new HousePlanAdapter();
  }

  public static HousePlanAdapter_Factory create() {
    return INSTANCE;
  }

  public static HousePlanAdapter newHousePlanAdapter() {
    return new HousePlanAdapter();
  }
}
