/*
 * Supplies HouseComplaintUploadPhotoAdapter instances for dependency injection; create returns one
 * shared factory, and get, provideInstance and newHouseComplaintUploadPhotoAdapter each build a
 * new adapter with no arguments.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseComplaintUploadPhotoAdapter_Factory implements Factory<HouseComplaintUploadPhotoAdapter> {
  private static final HouseComplaintUploadPhotoAdapter_Factory INSTANCE =
      new HouseComplaintUploadPhotoAdapter_Factory();

  @Override
  public HouseComplaintUploadPhotoAdapter get() {
    return provideInstance();
  }

  /**
   * Each adapter built here starts with an empty photo list and a cap of 0 until setmMaxPhoto is
   * called.
   */
  public static HouseComplaintUploadPhotoAdapter provideInstance() {
    return new HouseComplaintUploadPhotoAdapter();
  }

  public static HouseComplaintUploadPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseComplaintUploadPhotoAdapter newHouseComplaintUploadPhotoAdapter() {
    return new HouseComplaintUploadPhotoAdapter();
  }
}
