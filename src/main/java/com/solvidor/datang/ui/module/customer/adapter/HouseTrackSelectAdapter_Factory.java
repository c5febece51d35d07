/*
 * Dagger factory for HouseTrackSelectAdapter. It needs no dependencies, so one shared factory
 * instance serves every request, and each get() builds a new adapter through its empty
 * constructor.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class HouseTrackSelectAdapter_Factory implements Factory<HouseTrackSelectAdapter> {
  private static final HouseTrackSelectAdapter_Factory INSTANCE = new HouseTrackSelectAdapter_Factory();

  @Override
  public HouseTrackSelectAdapter get() {
    return provideInstance();
  }

  public static HouseTrackSelectAdapter provideInstance() {
    return new HouseTrackSelectAdapter();
  }

  public static HouseTrackSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseTrackSelectAdapter newHouseTrackSelectAdapter() {
    return new HouseTrackSelectAdapter();
  }
}
