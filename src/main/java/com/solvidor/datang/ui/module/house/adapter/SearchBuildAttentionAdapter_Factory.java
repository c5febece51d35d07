/*
 * Dagger factory that creates SearchBuildAttentionAdapter instances through the no-argument
 * constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class SearchBuildAttentionAdapter_Factory implements Factory<SearchBuildAttentionAdapter> {
  /**
   * Holds no state, so a single static instance is returned by create.
   */
  private static final SearchBuildAttentionAdapter_Factory INSTANCE = new SearchBuildAttentionAdapter_Factory();

  @Override
  public SearchBuildAttentionAdapter get() {
    return provideInstance();
  }

  public static SearchBuildAttentionAdapter provideInstance() {
    return new SearchBuildAttentionAdapter();
  }

  /**
   * Returned by create as the same instance every time.
   */
  public static SearchBuildAttentionAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a fresh adapter on every call, bypassing any component scope.
   */
  public static SearchBuildAttentionAdapter newSearchBuildAttentionAdapter() {
    return new SearchBuildAttentionAdapter();
  }
}
