/*
 * Supplies TracesAdapter instances for Dagger: get, provideInstance and newTracesAdapter each
 * build a new adapter with no arguments, and create returns the single shared factory.
 */
package com.solvidor.datang.ui.module.sign.adapter;

import dagger.internal.Factory;

public final class TracesAdapter_Factory implements Factory<TracesAdapter> {
  private static final TracesAdapter_Factory INSTANCE = new TracesAdapter_Factory();

  @Override
  public TracesAdapter get() {
    return provideInstance();
  }

  public static TracesAdapter provideInstance() {
    return new TracesAdapter();
  }

  public static TracesAdapter_Factory create() {
    return INSTANCE;
  }

  public static TracesAdapter newTracesAdapter() {
    return new TracesAdapter();
  }
}
