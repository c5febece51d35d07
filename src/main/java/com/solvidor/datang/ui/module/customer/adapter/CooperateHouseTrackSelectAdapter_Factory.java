/*
 * Supplies CooperateHouseTrackSelectAdapter for injection. The factory holds no state, so create
 * always returns one shared instance, while get, provideInstance and
 * newCooperateHouseTrackSelectAdapter each build a new adapter with its no-argument constructor.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class CooperateHouseTrackSelectAdapter_Factory implements Factory<CooperateHouseTrackSelectAdapter> {
  private static final CooperateHouseTrackSelectAdapter_Factory INSTANCE = new CooperateHouseTrackSelectAdapter_Factory();

  @Override
  public CooperateHouseTrackSelectAdapter get() {
    return provideInstance();
  }

  public static CooperateHouseTrackSelectAdapter provideInstance() {
    return new CooperateHouseTrackSelectAdapter();
  }

  public static CooperateHouseTrackSelectAdapter_Factory create() {
    return INSTANCE;
  }

  public static CooperateHouseTrackSelectAdapter newCooperateHouseTrackSelectAdapter() {
    return new CooperateHouseTrackSelectAdapter();
  }
}
