/*
 * Supplies the adapter to Dagger through its no-argument constructor; each path builds a fresh
 * adapter, and create hands back one shared factory since the factory holds no state.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import dagger.internal.Factory;

public final class FindHouseFootprintAdapter_Factory implements Factory<FindHouseFootprintAdapter> {
  private static final FindHouseFootprintAdapter_Factory INSTANCE = new FindHouseFootprintAdapter_Factory();

  @Override
  public FindHouseFootprintAdapter get() {
    return provideInstance();
  }

  public static FindHouseFootprintAdapter provideInstance() {
    return new FindHouseFootprintAdapter();
  }

  public static FindHouseFootprintAdapter_Factory create() {
    return INSTANCE;
  }

  public static FindHouseFootprintAdapter newFindHouseFootprintAdapter() {
    return new FindHouseFootprintAdapter();
  }
}
