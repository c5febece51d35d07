/*
 * Dagger factory for HouseSelectAdapter. create returns one shared factory instance, while get,
 * provideInstance and newHouseSelectAdapter each build a new adapter with the no-argument
 * constructor.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class HouseSelectAdapter_Factory implements Factory<HouseSelectAdapter> {
  private static final HouseSelectAdapter_Factory INSTANCE = new HouseSelectAdapter_Factory();

  @Override
  public HouseSelectAdapter get() {
    return provideInstance();
  }

  public static HouseSelectAdapter provideInstance() {
    return new HouseSelectAdapter();
  }

  public static HouseSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseSelectAdapter newHouseSelectAdapter() {
    return new HouseSelectAdapter();
  }
}
