/*
 * Dagger factory that builds the entrust-mode adapter with its no-argument constructor. A single
 * static factory instance is shared, and each get returns a new adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class TrackEntrustModeAdapter_Factory implements Factory<TrackEntrustModeAdapter>{
  private static final TrackEntrustModeAdapter_Factory INSTANCE = new TrackEntrustModeAdapter_Factory();

    @Override
  public TrackEntrustModeAdapter get() {
    return provideInstance();
  }

  public static TrackEntrustModeAdapter provideInstance() {
    return new TrackEntrustModeAdapter();
  }

  public static TrackEntrustModeAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds an adapter directly, without the factory instance.
   */
  public static TrackEntrustModeAdapter newTrackEntrustModeAdapter() {
    return new TrackEntrustModeAdapter();
  }
}
