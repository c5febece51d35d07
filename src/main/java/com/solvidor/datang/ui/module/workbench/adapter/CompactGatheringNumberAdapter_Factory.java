/*
 * Dagger factory for the receipt account adapter: get, provideInstance and
 * newCompactGatheringNumberAdapter each build a new adapter with no dependencies, while create
 * returns the single shared factory instance.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CompactGatheringNumberAdapter_Factory implements Factory<CompactGatheringNumberAdapter> {
  private static final CompactGatheringNumberAdapter_Factory INSTANCE = new CompactGatheringNumberAdapter_Factory();

  @Override
  public CompactGatheringNumberAdapter get() {
    return provideInstance();
  }

  public static CompactGatheringNumberAdapter provideInstance() {
    return new CompactGatheringNumberAdapter();
  }

  public static CompactGatheringNumberAdapter_Factory create() {
    return INSTANCE;
  }

  public static CompactGatheringNumberAdapter newCompactGatheringNumberAdapter() {
    return new CompactGatheringNumberAdapter();
  }
}
