/*
 * Dagger factory that builds the attachment adapter with its no-argument constructor. Because it
 * needs no dependencies, one shared static instance serves every request, and each get returns a
 * fresh adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class TrackEntrustAttachmentAdapter_Factory implements Factory<TrackEntrustAttachmentAdapter>{
  /**
   * Stateless, so a single instance is reused by create.
   */
  private static final TrackEntrustAttachmentAdapter_Factory INSTANCE = new TrackEntrustAttachmentAdapter_Factory();

    @Override
  public TrackEntrustAttachmentAdapter get() {
    return provideInstance();
  }

  public static TrackEntrustAttachmentAdapter provideInstance() {
    return new TrackEntrustAttachmentAdapter();
  }

  public static TrackEntrustAttachmentAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Static path for building the adapter directly, without going through the factory instance.
   */
  public static TrackEntrustAttachmentAdapter newTrackEntrustAttachmentAdapter() {
    return new TrackEntrustAttachmentAdapter();
  }
}
