/*
 * Supplies HouseSeekCustomerAdapter instances for injection through one shared factory returned by
 * create(). get() and both static methods each build a new adapter with its no-argument
 * constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseSeekCustomerAdapter_Factory implements Factory<HouseSeekCustomerAdapter> {
  private static final HouseSeekCustomerAdapter_Factory INSTANCE = new HouseSeekCustomerAdapter_Factory();

  @Override
  public HouseSeekCustomerAdapter get() {
    return provideInstance();
  }

  public static HouseSeekCustomerAdapter provideInstance() {
    return new HouseSeekCustomerAdapter();
  }

  public static HouseSeekCustomerAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseSeekCustomerAdapter newHouseSeekCustomerAdapter() {
    return new HouseSeekCustomerAdapter();
  }
}
