/*
 * Builds TrackUploadPhotoAdapter for Dagger through its no-argument constructor. create returns
 * one shared factory, while get, provideInstance and newTrackUploadPhotoAdapter each return a new
 * adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class TrackUploadPhotoAdapter_Factory implements Factory<TrackUploadPhotoAdapter> {
  /**
   * Holds no state, so one instance serves every request.
   */
  private static final TrackUploadPhotoAdapter_Factory INSTANCE = new TrackUploadPhotoAdapter_Factory();

  @Override
  public TrackUploadPhotoAdapter get() {
    return provideInstance();
  }

  public static TrackUploadPhotoAdapter provideInstance() {
    return new TrackUploadPhotoAdapter();
  }

  public static TrackUploadPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static TrackUploadPhotoAdapter newTrackUploadPhotoAdapter() {
    return new TrackUploadPhotoAdapter();
  }
}
