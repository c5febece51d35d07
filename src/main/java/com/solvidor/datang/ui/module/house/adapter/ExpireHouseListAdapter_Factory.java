/*
 * Supplies ExpireHouseListAdapter instances for dependency injection: create returns one shared
 * factory, and each get call builds a new adapter with the no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class ExpireHouseListAdapter_Factory implements Factory<ExpireHouseListAdapter> {
  /**
   * The factory holds no state, so this one instance serves every caller of create.
   */
  private static final ExpireHouseListAdapter_Factory INSTANCE =
      new ExpireHouseListAdapter_Factory();

  @Override
  public ExpireHouseListAdapter get() {
    return provideInstance();
  }

  public static ExpireHouseListAdapter provideInstance() {
    return new ExpireHouseListAdapter();
  }

  public static ExpireHouseListAdapter_Factory create() {
    return INSTANCE;
  }

  public static ExpireHouseListAdapter newExpireHouseListAdapter() {
    return new ExpireHouseListAdapter();
  }
}
