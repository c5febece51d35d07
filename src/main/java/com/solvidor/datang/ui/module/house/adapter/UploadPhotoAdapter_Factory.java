/*
 * Builds UploadPhotoAdapter for Dagger through its no-argument constructor. create returns one
 * shared factory, while get, provideInstance and newUploadPhotoAdapter each return a new adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class UploadPhotoAdapter_Factory implements Factory<UploadPhotoAdapter> {
  /**
   * Holds no state, so one instance serves every request.
   */
  private static final UploadPhotoAdapter_Factory INSTANCE = new UploadPhotoAdapter_Factory();

  @Override
  public UploadPhotoAdapter get() {
    return provideInstance();
  }

  public static UploadPhotoAdapter provideInstance() {
    return new UploadPhotoAdapter();
  }

  public static UploadPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static UploadPhotoAdapter newUploadPhotoAdapter() {
    return new UploadPhotoAdapter();
  }
}
