/*
 * Supplies LiveCoverAdapter instances for Dagger. The adapter needs no dependencies, so create()
 * returns one shared factory, while get() and provideInstance() build a new adapter on every call.
 */
package com.solvidor.datang.ui.module.live.adapter;

import dagger.internal.Factory;

public final class LiveCoverAdapter_Factory implements Factory<LiveCoverAdapter> {
  private static final LiveCoverAdapter_Factory INSTANCE = new LiveCoverAdapter_Factory();

  @Override
  public LiveCoverAdapter get() {
    return provideInstance();
  }

  public static LiveCoverAdapter provideInstance() {
    return new LiveCoverAdapter();
  }

  public static LiveCoverAdapter_Factory create() {
    return INSTANCE;
  }

  public static LiveCoverAdapter newLiveCoverAdapter() {
    return new LiveCoverAdapter();
  }
}
