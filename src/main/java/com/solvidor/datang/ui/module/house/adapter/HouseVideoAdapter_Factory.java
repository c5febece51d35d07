/*
 * Dagger factory that builds HouseVideoAdapter through its no-argument constructor, so each get
 * call returns a new adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseVideoAdapter_Factory implements Factory<HouseVideoAdapter> {
  /**
   * One stateless factory instance is shared, and create always returns it.
   */
  private static final HouseVideoAdapter_Factory INSTANCE = new HouseVideoAdapter_Factory();

  @Override
  public HouseVideoAdapter get() {
    return provideInstance();
  }

  public static HouseVideoAdapter provideInstance() {
    return new HouseVideoAdapter();
  }

  public static HouseVideoAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseVideoAdapter newHouseVideoAdapter() {
    return new HouseVideoAdapter();
  }
}
