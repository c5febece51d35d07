/*
 * Supplies HouseTrackUploadPanoramaAdapter instances to Dagger through its Factory interface.
 * Every get call and every static creator builds a new adapter with the @Inject constructor, while
 * create returns the single factory object held in INSTANCE.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseTrackUploadPanoramaAdapter_Factory implements Factory<HouseTrackUploadPanoramaAdapter> {
  private static final HouseTrackUploadPanoramaAdapter_Factory INSTANCE = new HouseTrackUploadPanoramaAdapter_Factory();

  @Override
  public HouseTrackUploadPanoramaAdapter get() {
    return provideInstance();
  }

  public static HouseTrackUploadPanoramaAdapter provideInstance() {
    return new HouseTrackUploadPanoramaAdapter();
  }

  public static HouseTrackUploadPanoramaAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseTrackUploadPanoramaAdapter newHouseTrackUploadPanoramaAdapter() {
    return new HouseTrackUploadPanoramaAdapter();
  }
}
