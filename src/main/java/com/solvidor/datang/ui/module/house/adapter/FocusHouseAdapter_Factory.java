/*
 * Supplies FocusHouseAdapter instances for dependency injection through one shared factory without
 * state; get, provideInstance and newFocusHouseAdapter each build a new adapter with its
 * no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class FocusHouseAdapter_Factory implements Factory<FocusHouseAdapter> {
  private static final FocusHouseAdapter_Factory INSTANCE =
      new FocusHouseAdapter_Factory();

  @Override
  public FocusHouseAdapter get() {
    return provideInstance();
  }

  public static FocusHouseAdapter provideInstance() {
    return new FocusHouseAdapter();
  }

  public static FocusHouseAdapter_Factory create() {
    return INSTANCE;
  }

  public static FocusHouseAdapter newFocusHouseAdapter() {
    return new FocusHouseAdapter();
  }
}
