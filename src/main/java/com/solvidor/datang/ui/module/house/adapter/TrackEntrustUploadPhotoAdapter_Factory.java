/*
 * Dagger factory that builds the upload-photo adapter with its no-argument constructor. One static
 * factory instance is reused, and each get returns a new adapter, whose photo cap and blur flag
 * still have to be set by the caller.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class TrackEntrustUploadPhotoAdapter_Factory implements Factory<TrackEntrustUploadPhotoAdapter>{
  private static final TrackEntrustUploadPhotoAdapter_Factory INSTANCE = new TrackEntrustUploadPhotoAdapter_Factory();

    @Override
  public TrackEntrustUploadPhotoAdapter get() {
    return provideInstance();
  }

  public static TrackEntrustUploadPhotoAdapter provideInstance() {
    return new TrackEntrustUploadPhotoAdapter();
  }

  public static TrackEntrustUploadPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds an adapter directly, without the factory instance.
   */
  public static TrackEntrustUploadPhotoAdapter newTrackEntrustUploadPhotoAdapter() {
    return new TrackEntrustUploadPhotoAdapter();
  }
}
