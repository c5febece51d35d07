/*
 * Dagger factory that supplies SearchWarnUserAdapter instances from its no-argument injectable
 * constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class SearchWarnUserAdapter_Factory implements Factory<SearchWarnUserAdapter> {
  /**
   * Stateless, so one static factory instance is shared by all callers of create.
   */
  private static final SearchWarnUserAdapter_Factory INSTANCE = new SearchWarnUserAdapter_Factory();

  @Override
  public SearchWarnUserAdapter get() {
    return provideInstance();
  }

  /**
   * Creates a new adapter on every call; get delegates here.
   */
  public static SearchWarnUserAdapter provideInstance() {
    return new SearchWarnUserAdapter();
  }

  public static SearchWarnUserAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Alternate entry point that also returns a fresh adapter.
   */
  public static SearchWarnUserAdapter newSearchWarnUserAdapter() {
    return new SearchWarnUserAdapter();
  }
}
