/*
 * Dagger factory for HouseTakeLookTrackSelectAdapter: create() returns the one shared factory, and
 * get(), provideInstance() and newHouseTakeLookTrackSelectAdapter() each return a new adapter from
 * the no-argument constructor, with no dependencies to supply.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class HouseTakeLookTrackSelectAdapter_Factory implements Factory<HouseTakeLookTrackSelectAdapter> {
  private static final HouseTakeLookTrackSelectAdapter_Factory INSTANCE = new HouseTakeLookTrackSelectAdapter_Factory();

  @Override
  public HouseTakeLookTrackSelectAdapter get() {
    return provideInstance();
  }

  public static HouseTakeLookTrackSelectAdapter provideInstance() {
    return new HouseTakeLookTrackSelectAdapter();
  }

  public static HouseTakeLookTrackSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseTakeLookTrackSelectAdapter newHouseTakeLookTrackSelectAdapter() {
    return new HouseTakeLookTrackSelectAdapter();
  }
}
