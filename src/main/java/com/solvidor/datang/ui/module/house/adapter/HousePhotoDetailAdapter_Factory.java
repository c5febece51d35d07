/*
 * Supplies HousePhotoDetailAdapter objects to Dagger. create hands out one shared, stateless
 * factory, while get, provideInstance and newHousePhotoDetailAdapter each build a fresh adapter
 * with its no-argument constructor, so the factory keeps no adapter itself.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HousePhotoDetailAdapter_Factory implements Factory<HousePhotoDetailAdapter> {
  private static final HousePhotoDetailAdapter_Factory INSTANCE = new HousePhotoDetailAdapter_Factory();

  @Override
  public HousePhotoDetailAdapter get() {
    return provideInstance();
  }

  public static HousePhotoDetailAdapter provideInstance() {
    return new HousePhotoDetailAdapter();
  }

  public static HousePhotoDetailAdapter_Factory create() {
    return INSTANCE;
  }

  public static HousePhotoDetailAdapter newHousePhotoDetailAdapter() {
    return new HousePhotoDetailAdapter();
  }
}
