/*
 * Supplies TrackHelloWordAdapter through its no-argument constructor. create returns one shared
 * factory, while get, provideInstance and newTrackHelloWordAdapter each build a new adapter.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class TrackHelloWordAdapter_Factory implements Factory<TrackHelloWordAdapter> {
  private static final TrackHelloWordAdapter_Factory INSTANCE = new TrackHelloWordAdapter_Factory();

  @Override
  public TrackHelloWordAdapter get() {
    return provideInstance();
  }

  public static TrackHelloWordAdapter provideInstance() {
    return new TrackHelloWordAdapter();
  }

  public static TrackHelloWordAdapter_Factory create() {
    return INSTANCE;
  }

  public static TrackHelloWordAdapter newTrackHelloWordAdapter() {
    return new TrackHelloWordAdapter();
  }
}
