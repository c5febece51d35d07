/*
 * Supplies HouseTrackUploadUnitAdapter to Dagger. create hands out one shared factory instance,
 * while get, provideInstance and newHouseTrackUploadUnitAdapter each build a new adapter with its
 * no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseTrackUploadUnitAdapter_Factory implements Factory<HouseTrackUploadUnitAdapter> {
  private static final HouseTrackUploadUnitAdapter_Factory INSTANCE =
      new HouseTrackUploadUnitAdapter_Factory();

  @Override
  public HouseTrackUploadUnitAdapter get() {
    return provideInstance();
  }

  public static HouseTrackUploadUnitAdapter provideInstance() {
    return new HouseTrackUploadUnitAdapter();
  }

  public static HouseTrackUploadUnitAdapter_Factory create() {
    return INSTANCE;
  }
  public static HouseTrackUploadUnitAdapter newHouseTrackUploadUnitAdapter() {
    return new HouseTrackUploadUnitAdapter();
  }
}
