/*
 * Supplies HouseTrackUploadVideoAdapter to Dagger. create hands out one shared factory instance,
 * and get, provideInstance and newHouseTrackUploadVideoAdapter each return a new adapter built
 * with its no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseTrackUploadVideoAdapter_Factory implements Factory<HouseTrackUploadVideoAdapter> {
  private static final HouseTrackUploadVideoAdapter_Factory INSTANCE =
      new HouseTrackUploadVideoAdapter_Factory();

  @Override
  public HouseTrackUploadVideoAdapter get() {
    return provideInstance();
  }

  public static HouseTrackUploadVideoAdapter provideInstance() {
    return new HouseTrackUploadVideoAdapter();
  }

  public static HouseTrackUploadVideoAdapter_Factory create() {
    return INSTANCE;
  }
  public static HouseTrackUploadVideoAdapter newHouseTrackUploadVideoAdapter() {
    return new HouseTrackUploadVideoAdapter();
  }
}
