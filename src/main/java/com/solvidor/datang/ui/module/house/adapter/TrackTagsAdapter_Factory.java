/*
 * Dagger factory that builds the tags adapter with its no-argument constructor. One shared factory
 * instance serves every request, and each get returns a new adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class TrackTagsAdapter_Factory implements Factory<TrackTagsAdapter>{
  private static final TrackTagsAdapter_Factory INSTANCE = new TrackTagsAdapter_Factory();

    @Override
  public TrackTagsAdapter get() {
    return provideInstance();
  }

  public static TrackTagsAdapter provideInstance() {
    return new TrackTagsAdapter();
  }

  public static TrackTagsAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds an adapter directly, without the factory instance.
   */
  public static TrackTagsAdapter newTrackTagsAdapter() {
    return new TrackTagsAdapter();
  }
}
