/*
 * Supplies HouseTrackUploadOutTypeUnitAdapter instances to Dagger through its Factory interface.
 * Every get call and every static creator builds a new adapter with the no-argument constructor,
 * while create returns the single factory object held in INSTANCE.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseTrackUploadOutTypeUnitAdapter_Factory implements Factory<HouseTrackUploadOutTypeUnitAdapter> {
  private static final HouseTrackUploadOutTypeUnitAdapter_Factory INSTANCE = new HouseTrackUploadOutTypeUnitAdapter_Factory();

  @Override
  public HouseTrackUploadOutTypeUnitAdapter get() {
    return provideInstance();
  }

  public static HouseTrackUploadOutTypeUnitAdapter provideInstance() {
    return new HouseTrackUploadOutTypeUnitAdapter();
  }

  public static HouseTrackUploadOutTypeUnitAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseTrackUploadOutTypeUnitAdapter newHouseTrackUploadOutTypeUnitAdapter() {
    return new HouseTrackUploadOutTypeUnitAdapter();
  }
}
